/*
 * Bundles the quay cranes of a run with a count of wrong picks that starts at zero.
 */
package pridaVo;

import java.io.Serializable;
import java.util.ArrayList;

public class Result implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<QueyCrane> QCs;
	public int wrongPick = 0;
	public Result(ArrayList<QueyCrane> QCs) {
		this.QCs = QCs;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
}

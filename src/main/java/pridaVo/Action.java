/*
 * Serializable flags marking an action as truck dispatch or crane scheduling.
 */
package pridaVo;

import java.io.Serializable;

public class Action implements Serializable{

	
	public boolean isTruckDispatchAction;
	public boolean isCraneScheduleAction;
	
	private static final long serialVersionUID = 1L;
	
}

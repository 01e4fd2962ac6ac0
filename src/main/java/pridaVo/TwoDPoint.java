package pridaVo;

import java.io.Serializable;

/**
 * A (bay, stack) key of a block, ordered by x, then y.
 */
public class TwoDPoint implements Comparable<TwoDPoint>, Serializable {
	private static final long serialVersionUID = 1L;
	public int x;
	public int y;

	public TwoDPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public int compareTo(TwoDPoint other) {
		// TreeMap lookups with a new point rely on this order, not on equals. Blocks iterate bay
		// by bay, then stack by stack.
		return x != other.x ? Integer.compare(x, other.x) : Integer.compare(y, other.y);
	}
}

package hSearch;

/**
 * WaterJug class. A container class for the WaterJugState class.
 */
public class WaterJug {

	int cap;
	int qty;

	/**
	 * Creates a WaterJug with the capacity and volume mentioned in the
	 * parameters.
	 * 
	 * @param cap
	 *            Capacity of the WaterJug.
	 * @param qty
	 *            Initial volume content.
	 */
	public WaterJug(int cap, int qty) throws Exception {
		this.cap = cap;
		this.qty = qty;

		// Only a positive capacity and a quantity no greater than it are checked, after the fields
		// are set.
		if (cap <= 0)
			throw new Exception("Capacity should be positive.");

		if (qty > cap)
			throw new Exception("Quantity is greater than capacity.");

	}

	public WaterJug(int cap) throws Exception {
		this(cap, 0);
	}

	/**
	 * Creates an identical clone of the WaterJug wj.
	 * 
	 * @param wj
	 *            WaterJug to clone.
	 */
	public WaterJug(WaterJug wj) {
		cap = wj.cap;
		qty = wj.qty;
	}

	/**
	 * Modifier for volume.
	 * 
	 * @param qty
	 *            New volume content.
	 */
	public void setQty(int qty) throws Exception {
		// The new quantity is stored before the check, so after the exception the jug holds the
		// over-capacity value.
		this.qty = qty;
		if (qty > cap)
			throw new Exception("Quantity is greater than capacity.");
	}

	public int getQty() {
		return qty;
	}

	public int getCap() {
		return cap;
	}

	public int getVoid() {
		return cap - qty;
	}

	public boolean isFull() {
		if (qty == cap)
			return true;
		else
			return false;
	}

	public boolean isEmpty() {
		if (qty == 0)
			return true;
		else
			return false;
	}

	public void empty() {
		qty = 0;
	}

	public void fill() {
		qty = cap;
	}

	/**
	 * Add more units of water to this WaterJug. Fills this WaterJug to capacity
	 * in case of an overflow.
	 * 
	 * @param more
	 *            Quantity of water to be added.
	 */
	public void add(int more) {
		// Any excess is lost: capacity 5 holding 3 plus 4 ends at 5.
		qty = qty + more;
		if (qty > cap)
			qty = cap;
	}

	/**
	 * Pour content into another WaterJug. If current content isn't enough fill
	 * up the other WaterJug.
	 * 
	 * @param x
	 *            WaterJug to receive pour.
	 */
	public void pourTo(WaterJug x) {
		// With capacity 4 holding 1, x has room for 3; pouring 7 into it leaves 4 here and x full.
		if (qty < x.getVoid()) {
			x.add(qty);
			empty();
		} else {
			// When the content exactly equals the room left in x, this branch runs and leaves this
			// jug at 0.
			qty = qty - x.getVoid();
			x.fill();
		}
	}

	/**
	 * Equality in capacity and content.
	 * 
	 * @param obj
	 *            WaterJug to compare this WaterJug to.
	 */
	@Override
	public boolean equals(Object obj) {
		// obj must be a WaterJug, or the cast throws ClassCastException.
		WaterJug state = (WaterJug) obj;
		if (cap == state.cap && qty == state.qty)
			return true;
		else
			return false;
	}

	/**
	 * Content Description : qty(cap)
	 * 
	 * @return String The content and capacity.
	 */
	@Override
	public String toString() {
		return qty + "(" + cap + ")";
	}
}

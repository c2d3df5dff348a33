package hSearch;

/** The Eight-Puzzle game.
 * EightPuzzle defines the the Eight-Puzzle Game.
 */

public interface EightPuzzle {
	/** DIM defines the Dimension of the board.
	 */
	static final int DIM = 9;
	
	/** BLANK: Symbol for the BLANK Tile. 
	 * BLANK is the Tile label having value 9.
	 */
	static final int BLANK = DIM; 
	
	/** SIDE defines the number of tiles along the side of a square.
	 */
	static final int SIDE = (int) Math.round(Math.sqrt(DIM));
	
	/** LEFT successor. 
	 */
	static final int LEFT = 0; 
	
	/** RIGHT successor. 
	 */
	static final int RIGHT = 1; 
	
	/** UP successor. 
	 */
	static final int UP = 2;  
	
	/** DOWN successor. 
	 */
	static final int DOWN = 3;
}

/*
 * Writes simulation statistics for trucks, quay cranes, yards, ships, sync times and log messages
 * into a MySQL database through one JDBC statement. The constructor runs init, which opens the
 * connection and truncates all six tables, so each new instance starts with empty tables. begin
 * and commit bracket a transaction on that same statement, and close shuts its connection. The
 * public insert-order counters are only read here, and their current values go into each inserted
 * row.
 */
package pridaVo;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

public class ConnectDB implements Serializable{
	private Statement stmt; 
	
	public ConnectDB() throws Exception {
		init();
	}
	
	public void init() throws Exception{
		// The server is set by the db.url, db.user and db.password properties; by default the local one
		String URL = System.getProperty("db.url", "jdbc:mysql://127.0.0.1:3307/simulation");
		String NAME = System.getProperty("db.user", "root");
		String PASSWORD = System.getProperty("db.password", "");
		// 加载驱动程序
		Class.forName("com.mysql.jdbc.Driver");
		// A connection from an earlier init is closed first.
		if(stmt != null) close();
		// 连续数据库
		Connection conn = DriverManager.getConnection(URL, NAME, PASSWORD);
		// statement来执行SQL语句
		stmt = conn.createStatement();
		// MySQL refuses to truncate a table referenced by a foreign key unless checks are off, so
		// they are disabled before the truncates.
		stmt.execute("set foreign_key_checks=0");
        stmt.execute("TRUNCATE TABLE Truck");
        stmt.execute("TRUNCATE TABLE QuayCrane");
        stmt.execute("TRUNCATE TABLE Yard");
        stmt.execute("TRUNCATE TABLE syncTime");
        stmt.execute("TRUNCATE TABLE log");
        stmt.execute("TRUNCATE TABLE Ship");
	}
	
	public void begin() throws Exception{
		stmt.execute("BEGIN");
	}
	public void commit() throws Exception{
		stmt.execute("COMMIT");
	}
	public void close() throws Exception{
		// Closing the connection also closes stmt, so init must run again before any later insert
		// or transaction call.
		stmt.getConnection().close();
	}
	
	// Binds every value as its string form, as the quoted literals did
	private void executeInsert(String sql, Object... values) throws Exception {
		// A fresh PreparedStatement is opened per call and closed by try-with-resources; JDBC
		// parameters count from 1, hence i + 1.
		try (PreparedStatement ps = stmt.getConnection().prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, String.valueOf(values[i]));
			}
			ps.execute();
		}
	}
	
	public int timeInsertOrder = 0;
	public void insertTimeTable(String time) throws Exception {
		// Column order is syncTime then id, so timeInsertOrder fills the id column.
		executeInsert("insert into syncTime (syncTime, id)  values (?, ?)",
			time, timeInsertOrder);
	}
	
	public int truckInsertOrder = 0;
	public int truckPrimary = 0;
	public void insertTruckTable(int id, double loadRate, int amount) throws Exception {
		// Columns in table order: generated key, truck id, amount, amount doubled, insert order,
		// then loadRate twice; for example amount 5 stores 5 and 10.
		String sql = new StringBuilder("insert into Truck values (")
			.append("NULL, '").append(id)
			.append("', '").append(amount)
			.append("','").append(amount * 2)
			.append("', '").append(truckInsertOrder)
			.append("', '").append(loadRate)
			.append("', '").append(loadRate)
			.append("')")
			.toString();
		stmt.execute(sql);
	}
	
	public int qcInsertOrder = 0;
	public int qcPrimary = 0;
    public void insertQCTable(int id, double utilization, int loadAmount, int unloadAmount) throws Exception {
		// Same layout as Truck: crane id, load and unload amounts, each amount doubled, insert
		// order, then utilization.
		String sql = new StringBuilder("insert into QuayCrane values (")
			.append("NULL, '").append(id)
			.append("', '").append(loadAmount)
			.append("', '").append(unloadAmount)
			.append("','").append(loadAmount * 2)
			.append("','").append(unloadAmount * 2)
			.append("', '").append(qcInsertOrder)
			.append("', '").append(utilization)
			.append("')")
			.toString();
		stmt.execute(sql);
	}
    
    public int shipInsertOrder = 0;
    public void insertShipTable(String shipName,  int loadUnit, int unloadUnit) throws Exception {
		// Ship row: generated key, name, load and unload units, each doubled, then the insert
		// order.
		executeInsert("insert into Ship values (NULL, ?, ?, ?, ?, ?, ?)",
			shipName,
			loadUnit,
			unloadUnit,
			loadUnit * 2,
			unloadUnit * 2,
			shipInsertOrder);
	}
    
    public int yardInsertOrder = 0;
	public int yardPrimary = 0;
    public void insertYardTable(String id, double relocationRate, int amount, int capacity, int importAmount, int exportAmount, double utilization) throws Exception {
		// Values follow the table's column order, not the argument order: import and export
		// amounts and their doubles come first, then the order, utilization, amount, capacity and
		// relocationRate.
		executeInsert("insert into Yard values (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
			id,
			importAmount,
			exportAmount,
			importAmount * 2,
			exportAmount * 2,
			yardInsertOrder,
			utilization,
			amount,
			capacity,
			relocationRate);
	}
	
    public void insertLogTable(String time, String message) throws Exception {
		// The middle column of every log row is written as 0.
		executeInsert("insert into log values (NULL, ?, ?, ?)",
			time,
			0,
			message);
	}
	
    @Override
    public String toString(){
	   return super.toString();
    }
}

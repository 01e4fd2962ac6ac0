/*
 * Writes a set of figures through ConnectDB and reads them back over plain JDBC. It checks that a
 * new ConnectDB empties its tables, that each value lands in its column, and that a log row
 * written after the commit is kept. Connection settings come from the system properties db.url,
 * db.user and db.password, with local defaults.
 */
package pridaVo;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class ConnectDBTest {
	static Connection connect() throws Exception {
		return DriverManager.getConnection(System.getProperty("db.url", "jdbc:mysql://127.0.0.1:3307/simulation"),
			System.getProperty("db.user", "root"), System.getProperty("db.password", ""));
	}

	/**
	 * Joins the rows into one string. It starts at the second column, puts commas between values
	 * and a semicolon after each row.
	 */
	static String row(Statement s, String sql) throws Exception {
		ResultSet r = s.executeQuery(sql);
		StringBuilder b = new StringBuilder();
		while (r.next()) {
			for (int i = 2; i <= r.getMetaData().getColumnCount(); i++) {
				b.append(r.getString(i)).append(i < r.getMetaData().getColumnCount() ? "," : ";");
			}
		}
		return b.toString();
	}

	@Test
	void emptiesItsTablesAndPutsEachValueInItsColumn() throws Exception {
		// This log row is written before the second ConnectDB exists. Its absence from the final
		// log check shows that construction cleared the table.
		ConnectDB first = new ConnectDB();
		first.insertLogTable("1.0", "left over");
		ConnectDB db = new ConnectDB();
		db.timeInsertOrder = 4;
		db.truckInsertOrder = 4;
		db.qcInsertOrder = 4;
		db.shipInsertOrder = 4;
		db.yardInsertOrder = 4;
		db.begin();
		db.insertTimeTable("1800.0");
		db.insertTruckTable(7, 0.25, 3);
		db.insertQCTable(2, 0.5, 1, 4);
		db.insertShipTable("Ship1", 5, 6);
		db.insertYardTable("31", 0.75, 12, 300, 2, 3, 0.125);
		db.commit();
		db.insertLogTable("90.0", "Yard: 31 relocation");
		try (Connection c = connect(); Statement s = c.createStatement()) {
			// The leading 0 fills the skipped first column, so that id and syncTime are the values
			// compared.
			assertEquals("4,1800.0;", row(s, "select 0, id, syncTime from syncTime"));
			assertEquals("7,3,6,4,0.25,0.25;", row(s, "select * from Truck"));
			assertEquals("2,1,4,2,8,4,0.5;", row(s, "select * from QuayCrane"));
			assertEquals("Ship1,5,6,10,12,4;", row(s, "select * from Ship"));
			assertEquals("31,2,3,4,6,4,0.125,12,300,0.75;", row(s, "select * from Yard"));
			assertEquals("90.0,0,Yard: 31 relocation;", row(s, "select * from log"));
		}
	}
}

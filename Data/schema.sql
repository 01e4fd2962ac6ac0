-- The tables that ConnectDB writes, with their columns in the order that it binds them.
CREATE DATABASE IF NOT EXISTS simulation;
USE simulation;

CREATE TABLE IF NOT EXISTS syncTime (
	id INT PRIMARY KEY,
	syncTime DOUBLE
);

CREATE TABLE IF NOT EXISTS Truck (
	primaryId INT AUTO_INCREMENT PRIMARY KEY,
	truckId INT,
	taskAmount INT,
	taskAmountTEU INT,
	syncTimeId INT,
	loadRate DOUBLE,
	onLoadTimeRate DOUBLE
);

CREATE TABLE IF NOT EXISTS QuayCrane (
	primaryId INT AUTO_INCREMENT PRIMARY KEY,
	qcId INT,
	loadAmount INT,
	unloadAmount INT,
	loadTEU INT,
	unloadTEU INT,
	syncTimeId INT,
	utilization DOUBLE
);

CREATE TABLE IF NOT EXISTS Yard (
	primaryId INT AUTO_INCREMENT PRIMARY KEY,
	yardId VARCHAR(32),
	importAmount INT,
	exportAmount INT,
	importTEU INT,
	exportTEU INT,
	syncTimeId INT,
	utilization DOUBLE,
	amount INT,
	capacity INT,
	relocationRate DOUBLE
);

CREATE TABLE IF NOT EXISTS Ship (
	primaryId INT AUTO_INCREMENT PRIMARY KEY,
	shipName VARCHAR(32),
	loadUnit INT,
	unloadUnit INT,
	loadTEU INT,
	unloadTEU INT,
	syncTimeId INT
);

CREATE TABLE IF NOT EXISTS log (
	primaryId INT AUTO_INCREMENT PRIMARY KEY,
	time DOUBLE,
	kind INT,
	message VARCHAR(255)
);

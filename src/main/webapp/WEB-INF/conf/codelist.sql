CREATE TABLE Aa10 (aaa100 VARCHAR(20), aaa102 VARCHAR(20), aaa103 VARCHAR(100));
CREATE TABLE Aa13 (aaa027 VARCHAR(20), aaa129 VARCHAR(100));
CREATE TABLE Sysuser (userid INT, username VARCHAR(20), realname VARCHAR(50));
INSERT INTO Aa10 VALUES ('AAC004', '1', '男'), ('AAC004', '2', '女'), ('AAE100', '0', '无效'), ('AAE100', '1', '有效');
INSERT INTO Aa13 VALUES ('310000', '上海市'), ('320100', '南京市');
INSERT INTO Sysuser VALUES (1, 'admin', '管理员'), (2, 'guest', '访客');

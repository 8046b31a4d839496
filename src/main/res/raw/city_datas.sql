CREATE TABLE IF NOT EXISTS City (id INTEGER PRIMARY KEY, province_id INTEGER NOT NULL, name TEXT NOT NULL);
INSERT OR REPLACE INTO City (id, province_id, name) VALUES (110100, 110000, '北京市');
INSERT OR REPLACE INTO City (id, province_id, name) VALUES (310100, 310000, '上海市');
INSERT OR REPLACE INTO City (id, province_id, name) VALUES (330100, 330000, '杭州市');
INSERT OR REPLACE INTO City (id, province_id, name) VALUES (440100, 440000, '广州市');
INSERT OR REPLACE INTO City (id, province_id, name) VALUES (440300, 440000, '深圳市');

create table item (id varchar primary key, name varchar, created_at timestamp, created_by varchar, create_dept varchar, updated_at timestamp, updated_by varchar, status int, is_deleted int default 0);
create view yc_cx_clcght_view as select * from item;
create view yc_cx_clcght_clmx_view as select * from item;
create view other_view as select * from item;

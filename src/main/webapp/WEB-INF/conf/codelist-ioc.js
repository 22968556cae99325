/* Nutz Ioc of the example web application (CodeListDaoListener): the "dao" InitCodeListApplicationListener and
   CacheLoader read the code tables with, over an in-memory H2 database. */
{
	dataSource : {
		type : "org.h2.jdbcx.JdbcDataSource",
		fields : { URL : "jdbc:h2:mem:leaf;DB_CLOSE_DELAY=-1" }
	},
	dao : {
		type : "org.nutz.dao.impl.NutDao",
		args : [ { refer : "dataSource" } ]
	}
}

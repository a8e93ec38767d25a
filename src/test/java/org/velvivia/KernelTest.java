/*
 * Integration tests that start ExampleApplication on a random port with an in-memory H2 database.
 * Each test checks one kernel feature: YAML defaults, caching, Swagger docs, session storage in
 * Redis, lock4j waiting, BaseService status and logical delete, and the code generator. The nested
 * Counter and ItemService are imported as beans beside the DataSource auto-configuration.
 */
package org.velvivia;

import static org.junit.jupiter.api.Assertions.*;

import com.baomidou.lock.*;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.*;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.session.*;
import org.velvivia.kernel.develop.CodeGenerator;
import org.velvivia.kernel.lock4j.model.User;
import org.velvivia.kernel.lock4j.service.DemoService;
import org.velvivia.kernel.mp.base.*;

/**
 * DATABASE_TO_LOWER keeps unquoted identifiers lower case, so the raw query on item and is_deleted
 * matches the generated table.
 */
@SpringBootTest(classes = ExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.datasource.url=jdbc:h2:mem:kernel;DATABASE_TO_LOWER=TRUE")
@Import({DataSourceAutoConfiguration.class, KernelTest.Counter.class, KernelTest.ItemService.class})
class KernelTest {

	@Autowired Counter counter;
	@Autowired TestRestTemplate rest;
	@Autowired SessionRepository sessions;
	@Autowired StringRedisTemplate redis;
	@Autowired DemoService demoService;
	@Autowired LockTemplate lockTemplate;
	@Autowired ItemService itemService;
	@Autowired JdbcTemplate jdbc;

	@Test
	void ymlDefaultsJoinTheEnvironment(
			@Value("${mybatis-plus.global-config.db-config.logic-delete-field} ${seata.tx-service-group} ${spring.sleuth.sampler.probability}") String values) {
		// The three resolved properties are joined by single spaces in the @Value expression.
		assertEquals("isDeleted default_tx_group 1.0", values);
	}

	@Test
	void cacheComputesOncePerKey() {
		// A fresh key per run ensures the first call misses the cache and computes a value.
		String key = "k" + System.nanoTime();
		int first = counter.next(key);
		assertEquals(first, counter.next(key));
		// A different key misses the cache, so count increments again.
		assertNotEquals(first, counter.next(key + "-other"));
	}

	@Test
	void swaggerDocsAnswer() {
		assertTrue(rest.getForObject("/v2/api-docs", String.class).contains("\"swagger\":\"2.0\""));
	}

	@Test
	void sessionIsFastJsonInRedis() {
		Session session = (Session) sessions.createSession();
		session.setAttribute("user", "alice");
		sessions.save(session);
		// The attribute lands in the hash at key spring:session:sessions:<id>, field
		// sessionAttr:user, stored in its JSON string form with quotes.
		assertEquals("\"alice\"", redis.opsForHash().get("spring:session:sessions:" + session.getId(), "sessionAttr:user"));
		assertEquals("alice", ((Session) sessions.findById(session.getId())).getAttribute("user"));
	}

	@Test
	void busyLockGoesToKernelStrategy() {
		User user = new User();
		user.setId(System.nanoTime());
		user.setName("alice");
		demoService.simple1();
		demoService.simple2(user);
		// The key repeats the one simple2 uses for this user: class name, "simple2#", id,
		// ".alice". The test holds it with a 60000 ms expiry and a 1000 ms acquire timeout.
		LockInfo lock = lockTemplate.lock("lock4j:" + DemoService.class.getName() + "simple2#" + user.getId() + ".alice", 60000, 1000);
		long start = System.currentTimeMillis();
		demoService.simple2(user);
		lockTemplate.releaseLock(lock);
		// While the lock is held, the second simple2 call must take at least 1000 ms before it
		// returns.
		assertTrue(System.currentTimeMillis() - start >= 1000);
	}

	@Test
	void baseServiceChangesStatusAndDeletesLogically() {
		Item first = new Item(), second = new Item();
		// saveBatch fills in the ids that the following calls use.
		itemService.saveBatch(Arrays.asList(first, second));
		assertTrue(itemService.changeStatus(Arrays.asList(first.getId(), second.getId()), 2));
		assertTrue(itemService.deleteLogic(Arrays.asList(first.getId())));
		// Lookups skip logically deleted rows, while the raw SQL below still finds the row with
		// is_deleted set to 1.
		assertNull(itemService.getById(first.getId()));
		assertEquals(1, jdbc.queryForObject("select is_deleted from item where id = ?", Integer.class, first.getId()));
		assertEquals(2, itemService.getById(second.getId()).getStatus());
	}

	@Test
	void generatorWritesIncludedViews(@TempDir Path dir) throws Exception {
		// The static PACKAGE_WEB_DIR is replaced by reflection so that generated files go into the
		// temporary directory.
		Field webDir = CodeGenerator.class.getDeclaredField("PACKAGE_WEB_DIR");
		webDir.setAccessible(true);
		webDir.set(null, dir.toString());
		CodeGenerator.main(new String[0]);
		Path sync = dir.resolve("src/main/java/org/velvivia/sync");
		String entity = new String(Files.readAllBytes(sync.resolve("entity/ClcghtView.java")));
		assertTrue(entity.contains("class ClcghtView extends BaseEntity"));
		assertTrue(entity.contains("private String name;"));
		// createdAt belongs to BaseEntity, so the generated entity must not declare it.
		assertFalse(entity.contains("createdAt"));
		assertTrue(new String(Files.readAllBytes(sync.resolve("service/IClcghtClmxViewService.java"))).contains("extends BaseService<ClcghtClmxView>"));
		// A view outside the included tables produces no entity.
		assertFalse(Files.exists(sync.resolve("entity/OtherView.java")));
	}

	static class Counter {
		/**
		 * Shared across calls, so only a cache miss advances it.
		 */
		int count;
		@Cacheable("kernel-test")
		public int next(String key) {
			return ++count;
		}
	}

	// Minimal entity that inherits every column from BaseEntity.
	public static class Item extends BaseEntity {}

	@Mapper
	interface ItemMapper extends BaseMapper<Item> {}

	static class ItemService extends BaseServiceImpl<ItemMapper, Item> {}
}

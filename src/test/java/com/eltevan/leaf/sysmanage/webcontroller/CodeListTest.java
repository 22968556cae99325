package com.eltevan.leaf.sysmanage.webcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eltevan.leaf.test.WebApp;
import com.eltevan.leaf.util.CodeListUtil;

import java.util.TreeMap;

import org.junit.Test;

/** Code lists: the web application's start loads Aa10 from H2 into the cache; its loader reads the other tables. */
public class CodeListTest {

	@Test
	public void codesLoadFromTheDatabase() throws Exception {
		// Starts the web application, whose listeners fill the cache before the lookups below.
		WebApp.base();
		// Looked up in lower case but equal to the AAC004 list below, so code names are matched
		// without regard to case.
		TreeMap sex = CodeListUtil.getBizCode("aac004");
		assertEquals(2, sex.size());
		assertEquals("女", sex.get("2"));
		assertEquals("有效", CodeListUtil.getBizCode("AAE100").get("1"));
		CodeListUtil.flushEntry("AAC004");
		assertEquals(sex, CodeListUtil.getBizCode("AAC004"));
		CacheLoader loader = new CacheLoader();
		assertEquals("上海市", loader.load("AAA027").get("310000"));
		assertEquals("管理员", loader.load("AAE011").get("admin"));
		// Blank and unknown names give null, not an empty map.
		assertNull(loader.load(" "));
		assertNull(loader.load("NONE"));
	}
}

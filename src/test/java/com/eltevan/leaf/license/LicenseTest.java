/*
 * Exercises LicenseManager and the licence check that the first use of LeafConfig runs. Two tests
 * build a manager directly: one feeds an unsigned licence through an inline loader and reads the
 * verdict from the shared map, and the other points at a missing classpath resource. The third
 * starts a child JVM on this class's main, with a temporary Config.xml and license.lbs placed
 * first on its classpath. That JVM must exit with status 255 before main prints.
 */
package com.eltevan.leaf.license;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.BasicConfigurator;
import org.junit.Test;

import com.eltevan.leaf.config.LeafConfig;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.resource.ClassPathResourceLoader;
import com.eltevan.leaf.util.resource.IResourceLoader;

public class LicenseTest {

	@Test
	public void licenceIsRefusedWithAMessage() {
		// The manager records its verdicts here under licVldResult and licVldMsg, each a map keyed
		// by the License object.
		Map licInfoMap = new HashMap();
		LicenseManager manager = new LicenseManager(new IResourceLoader() {
			public InputStream loadResource() {
				return new ByteArrayInputStream("product=leaf\ncomponent=leaf\nlicensee=x\nsignature=AB".getBytes());
			}
		}, 1000L, licInfoMap);
		// The licence is still returned and readable even though it fails validation.
		LicenseInfo.License license = manager.getLicense("leaf", "leaf");
		assertEquals("x", license.getLicensee());
		assertEquals(Boolean.FALSE, ((Map) licInfoMap.get("licVldResult")).get(license));
		assertTrue(((String) ((Map) licInfoMap.get("licVldMsg")).get(license)).startsWith("License无效"));
	}

	@Test(expected = LeafException.class)
	public void missingLicenceFails() {
		// The constructor loads the licence at once, so a resource that does not exist fails here
		// with LeafException.
		new LicenseManager(new ClassPathResourceLoader(LicenseTest.class, "no-such.lbs"), 1000L, new HashMap());
	}

	/** Child JVM: the first use of LeafConfig loads and checks the licence. */
	public static void main(String[] args) {
		// Configures log4j to the console, so the child's log lines reach the stream the parent
		// reads.
		BasicConfigurator.configure();
		LeafConfig.getParameter("PAGE_SIZE");
		System.out.println("passed the licence check");
	}

	@Test
	public void firstUseOfLeafConfigStopsAtTheLicenceCheck() throws Exception {
		File dir = Files.createTempDirectory("leaf").toFile();
		Files.write(new File(dir, "Config.xml").toPath(), ("<leaf-config><config name=\"PAGE_SIZE\" value=\"20\"/>"
				+ "<config name=\"SUPER_USERS\" value=\"admin\"/></leaf-config>").getBytes());
		// The temporary directory comes first on the child's classpath, so these files win; this
		// licence has no signature line at all.
		Files.write(new File(dir, "license.lbs").toPath(), "product=leaf\ncomponent=leaf\n".getBytes());
		// Runs the same Java installation as the test, with stderr merged into stdout so one
		// stream holds all the output.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dfile.encoding=UTF-8", "-cp",
				dir + File.pathSeparator + System.getProperty("java.class.path"), LicenseTest.class.getName())
				.redirectErrorStream(true).start();
		// All output is read before waitFor, so a full pipe cannot block the child.
		String out = new String(readAll(p.getInputStream()), "UTF-8");
		assertEquals(out, 255, p.waitFor());
		assertTrue(out, out.contains("License无效：无法校验License签名！"));
		assertFalse(out.contains("passed the licence check"));
	}

	private static byte[] readAll(InputStream in) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// read returns -1 at the end of the stream, which ends the loop.
		for (int n; (n = in.read(buf)) > 0;)
			bytes.write(buf, 0, n);
		return bytes.toByteArray();
	}
}

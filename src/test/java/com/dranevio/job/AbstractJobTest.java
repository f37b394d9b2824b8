/*
 * Runs a small AbstractJob against the Twitter stand-in, started in-process on a free port: the
 * credential checks, the farm, the protected set, logging and progress.
 */
package com.dranevio.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranevio.datatypes.account.User;
import com.dranevio.jobsequence.Context;
import com.georgeludwigtech.twitterfarm.TwitterFarm;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import twitterstandin.TwitterStandInServer;

public class AbstractJobTest {

	/**
	 * One temporary folder serves the whole class. Each job gets its own subfolder, so token
	 * files, TwitterUtil instances and protected lists don't leak between jobs.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static HttpServer server;

	/**
	 * Counts calls to execute and throws failure when it is set, so tests can tell whether the
	 * checks let execute run and how its errors are handled.
	 */
	static class CountingJob extends AbstractJob {
		int executions;
		RuntimeException failure;

		CountingJob(Context context) {
			super(context);
		}

		@Override
		public void execute() {
			executions++;
			if (failure != null) throw failure;
		}
	}

	@BeforeClass
	public static void startStandIn() throws Exception {
		File accounts = folder.newFile();
		// In the accounts file, alice is not protected and bob is protected.
		Files.write(accounts.toPath(), Arrays.asList("alice false", "bob true"));
		server = TwitterStandInServer.start(0, accounts.toPath());
		// Set before any job builds its Twitter client, so twitter4j asks the local
		// TwitterStandInServer instead of Twitter.
		System.setProperty("twitter4j.restBaseURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/1.1/");
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
	}

	private static CountingJob job(String screenName, boolean acceptedTos, boolean tokenFile, boolean testMode) throws Exception {
		File dir = folder.newFolder();
		// Written as two lines, the token and then the secret, which is the layout AccessTokenUtil
		// reads.
		if (tokenFile) Files.write(new File(dir, "accessToken").toPath(), Arrays.asList("token", "secret"));
		User user = new User();
		user.setTwitterUserName(screenName);
		user.setTwitterApiKey("key");
		user.setTwitterConsumerSecret("secret");
		user.setAcceptedTos(acceptedTos);
		return new CountingJob(new Context("acct", dir.getPath(), user, testMode));
	}

	/**
	 * System.out is restored even if the runnable throws.
	 */
	private static String runCapturingOutput(Runnable runnable) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			runnable.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	@Test
	public void testRunExecutesForVerifiedAccount() throws Exception {
		// Accepted ToS, a token file and an unprotected known user with test mode off:
		// verification passes and execute runs once.
		CountingJob job = job("alice", true, true, false);
		job.run();
		assertEquals(1, job.executions);
		assertNull(job.getMyContext().getJobSequenceException());
	}

	@Test
	public void testCredentialChecksSkipExecute() throws Exception {
		// Test mode skips every credential check, so execute runs for an unknown user with no ToS
		// and no token.
		CountingJob testMode = job("nobody", false, false, true);
		testMode.run();
		assertEquals(1, testMode.executions);
		// The three skip cases, in order, are a missing token file, an unaccepted ToS and the
		// protected account bob. Each skips execute without storing an exception.
		for (CountingJob job : new CountingJob[] {job("alice", true, false, false), job("alice", false, true, false), job("bob", true, true, false)}) {
			job.run();
			assertEquals(0, job.executions);
			assertNull(job.getMyContext().getJobSequenceException());
		}
	}

	@Test
	public void testFailuresAreStoredOnContext() throws Exception {
		CountingJob unknown = job("zed", true, true, false);
		String output = runCapturingOutput(unknown);
		// The server answers 404 for zed. Counting occurrences via split with limit -1 shows the
		// verification message printed ten times before the TwitterException is stored and execute
		// is skipped.
		assertEquals(10, output.split("had a problem verifying credentials: ", -1).length - 1);
		assertEquals(0, unknown.executions);
		assertTrue(unknown.getMyContext().getJobSequenceException() instanceof twitter4j.TwitterException);

		// Test mode bypasses verification, so the failure comes from execute itself and is stored
		// wrapped, with the original exception as its cause.
		CountingJob failing = job("alice", true, true, true);
		failing.failure = new IllegalStateException("boom");
		runCapturingOutput(failing);
		Exception stored = failing.getMyContext().getJobSequenceException();
		assertEquals("fatal job exception occurred, job sequence will terminate", stored.getMessage());
		assertSame(failing.failure, stored.getCause());
	}

	@Test
	public void testFarmRegistration() throws Exception {
		CountingJob job = job("alice", true, true, false);
		// The farm key is the user directory path, and the registered client must be the very
		// instance the context builds lazily.
		String key = job.getMyContext().getUserDirectoryPath();
		job.addTwitterUtilToFarm();
		assertSame(job.getMyContext().getTwitterUtil(), TwitterFarm.getTwitterUtil(key));
		job.removeTwitterUtilFromFarm();
		assertNull(TwitterFarm.getTwitterUtil(key));
	}

	@Test
	public void testProtectUserKeepsOneLine() throws Exception {
		File dir = folder.newFolder();
		// The path with and without a trailing separator names the same protectedList file, which
		// persists across both iterations. Adding the trimmed " bob " twice per job still leaves
		// exactly one line.
		for (String path : new String[] {dir.getPath(), dir.getPath() + File.separator}) {
			CountingJob job = new CountingJob(new Context("acct", path, new User(), true));
			job.protectUser(" bob ");
			job.protectUser(" bob ");
			assertEquals(Collections.singletonList("bob"), Files.readAllLines(new File(dir, "protectedList").toPath()));
		}
	}

	@Test
	public void testLogAndProgress() throws Exception {
		CountingJob job = job("alice", true, false, true);
		// log prints the account name, a colon and the message, followed by a line separator.
		assertEquals("acct:x" + System.lineSeparator(), runCapturingOutput(() -> job.log("x")));
		// Progress added through the job lands in the context's shared list.
		job.addProgress(job, "half done");
		assertEquals(Collections.singletonList("half done"), job.getMyContext().getProgress());
	}
}

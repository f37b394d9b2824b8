/*
 * Stands in for the outside library com.georgeludwigtech (work.job): a job of a job sequence that
 * reports a fatal error by storing it on its JobContext.
 */
package com.georgeludwigtech.work.job;

public abstract class AbstractJob implements Runnable {

	private final JobContext jobContext;

	public AbstractJob(JobContext jobContext) {
		this.jobContext = jobContext;
	}

	public JobContext getJobContext() {
		return jobContext;
	}

	protected void processFatalJobSequenceError(String message, Throwable cause) {
		System.out.println(message);
		cause.printStackTrace();
		jobContext.setJobSequenceException(new Exception(message, cause));
	}
}

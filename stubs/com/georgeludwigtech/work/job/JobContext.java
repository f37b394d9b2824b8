/*
 * Stands in for the outside library com.georgeludwigtech (work.job): what a job sequence's jobs
 * share, here only the exception that ends the sequence.
 */
package com.georgeludwigtech.work.job;

public class JobContext {

	private volatile Exception jobSequenceException;

	public Exception getJobSequenceException() {
		return jobSequenceException;
	}

	public void setJobSequenceException(Exception jobSequenceException) {
		this.jobSequenceException = jobSequenceException;
	}
}

// Stands in for the build server client's build: fired from a project on a selector, run by the build server (stand-in) step by step, cancellable.
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.common.dbo.BuildDBO;
import com.brinonix.services.server.BuildServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Build {

	private final BuildServer server;
	private final int buildId;
	private final int targetId;
	private final int fired;
	private volatile int duration;
	private volatile BuildDBO.State state = BuildDBO.State.WAITING;
	private volatile BuildDBO.Result result = BuildDBO.Result.RUNNING;
	private volatile boolean cancellation;
	private volatile Process process;
	private final List<Result> results = new ArrayList<Result>();

	public Build(BuildServer server, int buildId, int targetId, int fired) {
		this.server = server;
		this.buildId = buildId;
		this.targetId = targetId;
		this.fired = fired;
	}

	public static Build findById(APIClientConnection conn, int id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.builds.get(Integer.valueOf(id));
		}
	}

	public static Build fire(APIClientConnection conn, int projectId, String selectorId, String buildClass, boolean sticky,
			List<EnvironmentEntry> params) throws IOException, ServiceException {
		return conn.server().fire(projectId, selectorId, buildClass, params);
	}

	/** Stops a waiting or running build; it completes as failed and cancelled. */
	public void cancel() throws IOException, ServiceException {
		if (state == BuildDBO.State.COMPLETED) {
			throw new ServiceException("build " + buildId + " has completed");
		}
		synchronized (this) {
			cancellation = true;
			notifyAll();
		}
		Process p = process;
		if (p != null) {
			p.destroy();
		}
	}

	/** Run by the build server: each step is a shell command given the build's environment. */
	public void run(List<String> steps, Map<String, String> env) {
		long start = System.currentTimeMillis();
		state = BuildDBO.State.RUNNING;
		boolean failed = false;
		for (int step = 1; step <= steps.size() && !failed && !cancellation; step++) {
			Result stepResult = new Result(step);
			synchronized (results) {
				results.add(stepResult);
			}
			final AtomicInteger line = new AtomicInteger(1);
			final AtomicBoolean read = new AtomicBoolean();
			try {
				ProcessBuilder builder = new ProcessBuilder("sh", "-c", steps.get(step - 1)).redirectErrorStream(true);
				builder.environment().putAll(env);
				final Process p = builder.start();
				process = p;
				if (cancellation) {
					p.destroy();
				}
				// the step's output is read aside: a command the shell started can hold the pipe open after a cancel
				Thread reader = new Thread("build " + buildId + " step " + step) {
					@Override
					public void run() {
						try {
							BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
							for (String text = out.readLine(); text != null && !cancellation; text = out.readLine()) {
								add(stepResult, line.getAndIncrement(), "EXEC", text);
							}
						} catch (IOException e) {
							// the pipe closed
						} finally {
							synchronized (Build.this) {
								read.set(true);
								Build.this.notifyAll();
							}
						}
					}
				};
				reader.setDaemon(true);
				reader.start();
				synchronized (this) {
					while (!read.get() && !cancellation) {
						wait();
					}
				}
				int exit = p.waitFor();
				if (exit != 0 || cancellation) {
					failed = true;
					add(stepResult, line.getAndIncrement(), "ERROR", cancellation ? "step cancelled" : "step failed with exit code " + exit);
				}
			} catch (Exception e) {
				failed = true;
				add(stepResult, line.getAndIncrement(), "ERROR", e.toString());
			}
		}
		process = null;
		duration = (int) ((System.currentTimeMillis() - start) / 1000);
		result = failed || cancellation ? BuildDBO.Result.FAILED : BuildDBO.Result.PASSED;
		state = BuildDBO.State.COMPLETED;
	}

	private void add(Result stepResult, int line, String type, String text) {
		synchronized (results) {
			stepResult.getLogs().add(new Log(line, (int) (System.currentTimeMillis() / 1000), type, text));
		}
	}

	public int getBuildId() {
		return buildId;
	}

	/** The project this build ran. */
	public int getTargetId() {
		return targetId;
	}

	public BuildDBO.State getState() {
		return state;
	}

	public BuildDBO.Result getResult() {
		return result;
	}

	public boolean getCancellation() {
		return cancellation;
	}

	/** Seconds since the epoch. */
	public int getFired() {
		return fired;
	}

	/** Seconds. */
	public int getDuration() {
		return duration;
	}

	public List<Result> getResults() throws IOException, ServiceException {
		if (!server.isRunning()) {
			throw new IOException("connection closed");
		}
		synchronized (results) {
			List<Result> copy = new ArrayList<Result>();
			for (Result r : results) {
				Result c = new Result(r.getResultStepId());
				c.getLogs().addAll(r.getLogs());
				copy.add(c);
			}
			return copy;
		}
	}
}

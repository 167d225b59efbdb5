// Stands in for the build server client's log line of a build step.
package com.brinonix.services.client.dbo;

public class Log {

	private final int lineId;
	private final int stamp;
	private final String type;
	private final String messageText;

	public Log(int lineId, int stamp, String type, String messageText) {
		this.lineId = lineId;
		this.stamp = stamp;
		this.type = type;
		this.messageText = messageText;
	}

	public int getLineId() {
		return lineId;
	}

	/** Seconds since the epoch. */
	public int getStamp() {
		return stamp;
	}

	public String getType() {
		return type;
	}

	public String getMessageText() {
		return messageText;
	}
}

/*
 * Static shortcut to the shared registry's default handler, which may be null.
 */
package com.ibm.rqm.configuration.builder.internal;

import com.ibm.research.testing.whitch.builder.Builder;

public class WhitchHandlerWrapper {

	public static Builder getHandler() {
		return WhitchHandlerRegistry.getInstance().getHandler();
	}
	
}

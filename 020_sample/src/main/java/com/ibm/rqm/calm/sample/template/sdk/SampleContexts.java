package com.ibm.rqm.calm.sample.template.sdk;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IOSLCReference;

/**
 * The sample context of the sample service seen as the SDK's sample context: contributions of the
 * SDK get the service's context wrapped, and the SDK's visitors read and record artifacts through
 * it.
 */
public final class SampleContexts {

	private SampleContexts() {
	}

	/** The service's context as a context of both kinds. */
	public static com.ibm.team.lpa.sample.sdk.service.ISampleContext wrap(com.ibm.rqm.calm.sample.service.ISampleContext context) {
		// A context that already implements the SDK interface, including an adapter made here, is
		// returned as is, so wrapping twice never nests adapters.
		if (context instanceof com.ibm.team.lpa.sample.sdk.service.ISampleContext) {
			return (com.ibm.team.lpa.sample.sdk.service.ISampleContext) context;
		}
		return new Context(context);
	}

	/** The service's context behind a context handed to the SDK. */
	public static com.ibm.rqm.calm.sample.service.ISampleContext unwrap(com.ibm.team.lpa.sample.sdk.service.ISampleContext context) {
		// Only service contexts pass. An adapter made by wrap implements both interfaces, so
		// unwrap returns the adapter itself, not its delegate.
		if (context instanceof com.ibm.rqm.calm.sample.service.ISampleContext) {
			return (com.ibm.rqm.calm.sample.service.ISampleContext) context;
		}
		throw new IllegalArgumentException("Not a context of the sample service: " + context); //$NON-NLS-1$
	}

	/**
	 * Implements both interfaces so that one object passes the checks of both wrap and unwrap.
	 */
	private static final class Context implements com.ibm.team.lpa.sample.sdk.service.ISampleContext,
			com.ibm.rqm.calm.sample.service.ISampleContext {
		private final com.ibm.rqm.calm.sample.service.ISampleContext delegate;

		Context(com.ibm.rqm.calm.sample.service.ISampleContext delegate) {
			this.delegate = delegate;
		}

		public OSLCReference getArtifact(IArtifactIdentifier identifier) {
			return delegate.getArtifact(identifier);
		}

		public OSLCReference getArtifact(com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier<?> identifier) {
			// An SDK identifier that is not also a service identifier is unknown to the service
			// and gives null.
			return identifier instanceof IArtifactIdentifier ? delegate.getArtifact((IArtifactIdentifier<?>) identifier) : null;
		}

		public void putArtifact(IArtifactIdentifier identifier, OSLCReference reference) {
			delegate.putArtifact(identifier, reference);
		}

		/** Records the reference of an artifact the SDK identifies (a template item of the service). */
		public void putArtifact(com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier<?> identifier, IOSLCReference reference) {
			// Other reference implementations are copied into an OSLCReference that keeps only the
			// resource URI. Null is passed for the second argument.
			OSLCReference oslcReference = reference instanceof OSLCReference ? (OSLCReference) reference
					: new OSLCReference(reference.getResourceURI(), null);
			// Unlike the lookups, an identifier that is not a service identifier fails here with
			// ClassCastException instead of being ignored.
			delegate.putArtifact((IArtifactIdentifier<?>) identifier, oslcReference);
		}

		/** The artifact the SDK identifies (a template item of the service), fetched; null when unknown. */
		@SuppressWarnings("unchecked")
		public <T> T resolveArtifact(com.ibm.team.lpa.sample.sdk.service.IArtifactIdentifier<T> identifier) throws TeamRepositoryException {
			return identifier instanceof IArtifactIdentifier ? delegate.resolveArtifact((IArtifactIdentifier<T>) identifier) : null;
		}

		public <T> T resolveArtifact(IArtifactIdentifier<T> identifier) throws TeamRepositoryException {
			return delegate.resolveArtifact(identifier);
		}

		public String getVersion() {
			return delegate.getVersion();
		}
	}
}

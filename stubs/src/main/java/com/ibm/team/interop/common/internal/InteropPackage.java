// Stand-in for the team-server platform's interop EMF package: external proxies and states as auditable items, built in code.
package com.ibm.team.interop.common.internal;

import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.IExternalStateHandle;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public final class InteropPackage extends CodeBuiltPackage {
    public static final InteropPackage INSTANCE = new InteropPackage();

    private final EClass proxy, proxyHandle, state, stateHandle;

    private InteropPackage() {
        super("com.ibm.team.interop", new EFactoryImpl() { //$NON-NLS-1$
            @Override
            public EObject create(EClass eClass) {
                switch (eClass.getName()) {
                    case "ExternalProxy": return new ProxyImpl(); //$NON-NLS-1$
                    case "ExternalProxyHandle": return new ProxyHandleImpl(); //$NON-NLS-1$
                    case "ExternalState": return new StateImpl(); //$NON-NLS-1$
                    case "ExternalStateHandle": return new StateHandleImpl(); //$NON-NLS-1$
                    default: throw new IllegalArgumentException(eClass.getName());
                }
            }
        });
        setName("interop"); //$NON-NLS-1$
        setNsPrefix("interop"); //$NON-NLS-1$
        setNsURI("com.ibm.team.interop"); //$NON-NLS-1$
        RepositoryPackage repository = RepositoryPackage.eINSTANCE;
        EClass proxyHandleFacade = facade("ExternalProxyHandleFacade", IExternalProxyHandle.class); //$NON-NLS-1$
        EClass stateHandleFacade = facade("ExternalStateHandleFacade", IExternalStateHandle.class); //$NON-NLS-1$
        this.stateHandle = eClass("ExternalStateHandle", IExternalStateHandle.class, false, repository.getAuditableHandle(), stateHandleFacade); //$NON-NLS-1$
        this.state = eClass("ExternalState", IExternalState.class, false, repository.getAuditable(), this.stateHandle); //$NON-NLS-1$
        attribute(this.state, "state", EcorePackage.eINSTANCE.getEJavaObject()); //$NON-NLS-1$
        this.proxyHandle = eClass("ExternalProxyHandle", IExternalProxyHandle.class, false, repository.getAuditableHandle(), proxyHandleFacade); //$NON-NLS-1$
        this.proxy = eClass("ExternalProxy", IExternalProxy.class, false, repository.getAuditable(), this.proxyHandle); //$NON-NLS-1$
        attribute(this.proxy, "uri", EcorePackage.eINSTANCE.getEString()); //$NON-NLS-1$
        reference(this.proxy, "externalState", stateHandleFacade); //$NON-NLS-1$
        register();
    }

    private static final class ProxyImpl extends AuditableImpl implements IExternalProxy {
        @Override
        protected EClass eStaticClass() { return INSTANCE.proxy; }
        public String getUri() { return (String) featureValue("uri"); } //$NON-NLS-1$
        public void setUri(String uri) { setFeatureValue("uri", uri); } //$NON-NLS-1$
        public IExternalStateHandle getExternalStateItemHandle() { return (IExternalStateHandle) featureValue("externalState"); } //$NON-NLS-1$
        public void setExternalState(IExternalStateHandle value) { setFeatureValue("externalState", value); } //$NON-NLS-1$
    }

    private static final class StateImpl extends AuditableImpl implements IExternalState {
        @Override
        protected EClass eStaticClass() { return INSTANCE.state; }

        @SuppressWarnings("unchecked")
        public Map<String, Object> getState() {
            Map<String, Object> value = (Map<String, Object>) featureValue("state"); //$NON-NLS-1$
            return value == null ? new HashMap<String, Object>() : new HashMap<String, Object>(value);
        }

        public void setState(Map<String, Object> value) {
            setFeatureValue("state", value == null ? null : new HashMap<String, Object>(value)); //$NON-NLS-1$
        }
    }

    private static final class ProxyHandleImpl extends AuditableHandleImpl implements IExternalProxyHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.proxyHandle; }
    }

    private static final class StateHandleImpl extends AuditableHandleImpl implements IExternalStateHandle {
        @Override
        protected EClass eStaticClass() { return INSTANCE.stateHandle; }
    }
}

package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IHelperType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.RepositoryPackage;

/**
 * HelperCopyHandler is used to handle copy operations of helper objects, such 
 * as state objects typically are.
 *  
 */
public abstract class HelperCopyHandler<T extends Helper> extends
		AbstractCopyHandler<T, T> {

	private final IHelperType m_helperType;

	@Override
	public final String getOperationId() {
		// No operation id, so saving a helper requires no permission check.
		return null;
	}

	@Override
	public final String getCopyActionId() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object newItem() {
		return m_helperType.createHelper();
	}

	@Override
	protected void copyToAnyProjectArea(ICopyContext context, T fromItem,
			T toItem) throws TeamRepositoryException {
		// Do nothing by default
	}

	@Override
	protected String getNameFromTypedItem(ICopyContext context, T item) {
		// Helpers are not named, unless a subclass names them for the copy's trace
		return null;
	}

	@Override
	protected final void setNameOfTypedItem(ICopyContext context, T item,
			String name) {
		// Helpers should not be named
	}

	@Override
	protected final int getMaxNameLengthOfTypedItem(ICopyContext context,
			T item) {
		// Callers must not ask helpers for a name length; getNameFromTypedItem returning null
		// marks them as unnamed.
		throw new IllegalStateException("Helpers should not be named"); //$NON-NLS-1$
	}

	@Override
	protected final T saveItem(T item) {
		// Helpers are not saved separately by this handler.
		throw new UnsupportedOperationException();
	}

	/**
	 * @param helperType
	 */
	protected HelperCopyHandler(IHelperType helperType) {
		// helperType.getName() is called before the null check, so a null type fails with
		// NullPointerException rather than reaching throwBadImplementation.
		super(helperType.getName(), false);
		if (helperType == null || helperType.isAbstract()) {
			throwBadImplementation();
		}
		m_helperType = helperType;
		// Defers every attribute defined on Helper from the basic copy.
		registerAllDeferredAttributesFromClass(RepositoryPackage.eINSTANCE
				.getHelper());
	}

}

package com.ibm.rqm.requirement.service.rmproxy;

import java.util.Collection;

/**
 * Contains collection information retrieved from the Requirements Management
 * (RM) application. The Quality Manager (QM) can use this information to
 * persist its own proxy item.
 */
public final class QmCollectionItem implements IQmItem {
	private final String m_name;
	private final Iterable<String> m_requirementUrls;
	private final String m_retrievedCollectionUrl;
	/**
	 * Cached by toString on first call; the fields it reads are final, so the text stays valid
	 * unless the iterable itself changes.
	 */
	private String toStrValue = null;
    
    public QmCollectionItem(final String name,
			final Iterable<String> requirementUrls) {
    	// The retrieved collection URL defaults to the empty string rather than null.
    	this("", name, requirementUrls);
    }

	public QmCollectionItem(final String retrievedCollectionUrl, final String name,
			final Iterable<String> requirementUrls) {
		m_retrievedCollectionUrl = retrievedCollectionUrl;
		m_name = name;
		m_requirementUrls = requirementUrls;
	}    

	
	public String getRetrievedCollectionUrl() {
		return m_retrievedCollectionUrl;
	}

	/**
     * The name of the requirements collection.
     */    
	public String  getName() {
		return m_name;
	}

	/**
	 * The requirement URLs included in the collection.
	 * @return Represents each requirement as a URL.
	 */
	public Iterable<String> getRequirementUrls() {
		return m_requirementUrls;
	}
	
	/**
	 * Returns 0 for a null iterable and uses size() for a Collection; any other iterable is walked
	 * once to count, for example three URLs give 3.
	 */
	public int numberOfRequirements() {
		if ( m_requirementUrls == null ) return 0;
		if ( m_requirementUrls instanceof Collection<?> ) return ((Collection<?>)m_requirementUrls).size();
		int i = 0;
		for ( String s : m_requirementUrls )
			i++;
		return i;
	}

	@Override
	public String toString() {
		if (toStrValue == null) {
			StringBuilder builder = new StringBuilder();
			builder.append("QmCollectionItem [m_name=");
			builder.append(m_name);
			builder.append(", m_requirementUrls=");
			builder.append(m_requirementUrls);
			builder.append(", m_retrievedCollectionUrl=");
			builder.append(m_retrievedCollectionUrl);
			builder.append("]");
			toStrValue = builder.toString();
		}
		
		return toStrValue;
	}

}

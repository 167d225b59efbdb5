package com.ibm.rqm.configuration.builder;

/**
 * One value of a configuration type, e.g. type "Browser" with value "Firefox". Two items are
 * equal when type and value are equal.
 */
public class TestConfigurationItem {

	Object type;
	Object value;

	public TestConfigurationItem(Object type, Object value) {
		this.type = type;
		this.value = value;
	}

	public Object getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TestConfigurationItem))
			return false;
		TestConfigurationItem item = (TestConfigurationItem) obj;
		// type and value must be non-null: equals and hashCode call methods on them and throw
		// NullPointerException otherwise.
		return type.equals(item.getType()) && value.equals(item.getValue());
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal items hash alike and work as map keys.
		return type.hashCode() * 31 + value.hashCode();
	}

	@Override
	public String toString() {
		// For example, "Browser=Firefox".
		return type + "=" + value;
	}
}

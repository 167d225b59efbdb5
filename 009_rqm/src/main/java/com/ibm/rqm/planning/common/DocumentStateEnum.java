/*
 * Defines the five document states. Each constant carries a dotted id string, a display name and
 * an int value from 0 to 4. Three static lookups map a name, an int or an id back to a constant,
 * and each returns null when nothing matches.
 */
package com.ibm.rqm.planning.common;

/**
 * Enumeration of document states.
 */

public enum DocumentStateEnum {

    NEW(
        "com.ibm.rqm.planning.common.new",
        "New",
        0
    ),
    UNDERREVIEW(
        "com.ibm.rqm.planning.common.underreview",
        "UnderReview",
        1
    ),
    APPROVED(
        "com.ibm.rqm.planning.common.approved",
        "Approved",
        2
    ),
    RETIRED(
        "com.ibm.rqm.planning.common.retired",
        "Retired",
        3
    ),
    REOPENED(
        "com.ibm.rqm.planning.common.reopened",
        "ReOpened",
        4
    )
    ;

	/**
	 * Scans VALUES_ARRAY and compares each getName() with equals, so the match is case-sensitive:
	 * "Approved" gives APPROVED, "approved" gives null. A null literal also gives null.
	 */
	public static DocumentStateEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DocumentStateEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * The cases repeat the constructor values by hand, so both must change together; for example,
	 * 3 gives RETIRED and 7 gives null.
	 */
	public static DocumentStateEnum get(int value) {
		switch (value) {
		case 0: return NEW;
		case 1: return UNDERREVIEW;
		case 2: return APPROVED;
		case 3: return RETIRED;
		case 4: return REOPENED;
		}
		return null;
	}

	/**
	 * Same scan as get(String), but it matches the dotted id, such as
	 * "com.ibm.rqm.planning.common.retired".
	 */
	public static DocumentStateEnum getById(String id) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DocumentStateEnum result = VALUES_ARRAY[i];
			if (result.getId().equals(id)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Both string lookups read only this array, so a new constant must be added here as well or
	 * those lookups will never find it.
	 */
	private static final DocumentStateEnum[] VALUES_ARRAY =
		new DocumentStateEnum[] {
			NEW,
			UNDERREVIEW,
			APPROVED,
			RETIRED,
			REOPENED,
		};

	private String id;
	

    private String name;
    

    private int value;
    
	DocumentStateEnum(String id, String name, int value) {
		this.id    = id;
		this.name  = name;
		this.value = value;
	}

	public String getId() {
		return id;
	}

    public String getName() {
        return name;
    }
    
	public int getValue() {
		return value;
	}

}//DocumentStateEnum

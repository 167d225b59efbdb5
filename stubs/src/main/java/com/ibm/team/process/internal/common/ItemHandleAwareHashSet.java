// Stand-in for the team-server platform's ItemHandleAwareHashSet: a set of item handles that compares handles by item id.
package com.ibm.team.process.internal.common;

public class ItemHandleAwareHashSet {
}

// Stand-in for the team-server platform's ISimpleItem: an auditable item with a single predecessor chain.
package com.ibm.team.repository.common;

public interface ISimpleItem extends IAuditable, ISimpleItemHandle {
}

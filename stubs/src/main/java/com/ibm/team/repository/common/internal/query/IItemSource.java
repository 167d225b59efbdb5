// Stand-in for the team-server platform's store access of its query engine: what the query evaluator reads from the item store.
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public interface IItemSource {
    /** Current states of the stored items whose EClass is eClass or a subtype of it. */
    List<IItem> currentItems(EClass eClass);

    /** Current state of the item the handle names, or null. */
    IItem current(IItemHandle handle);
}

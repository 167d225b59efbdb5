// Stand-in for the team-server platform's query engine: a query path node or field that yields values for one candidate item.
package com.ibm.team.repository.common.internal.query;

import java.util.List;

public interface IValueSource {
    /** The values at this node for the context's candidate item (several through many-valued references). */
    List<Object> values(EvalContext context);
}

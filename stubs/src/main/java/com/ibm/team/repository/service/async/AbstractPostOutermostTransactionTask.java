// Stand-in for the team-server platform's AbstractPostOutermostTransactionTask: a service run after the outermost transaction ends.
package com.ibm.team.repository.service.async;

import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractPostOutermostTransactionTask extends AbstractService implements ITransactionTask {
}

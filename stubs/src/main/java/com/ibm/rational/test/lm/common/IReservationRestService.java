// Stand-in for the test-lab framework's IReservationRestService: reservations of lab resources; ending one frees the reserved machines.
package com.ibm.rational.test.lm.common;

import com.ibm.rqm.common.service.rest.UuidParameter;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReservationRestService {
    /** Ends the reservation of the given item id. */
    void postEndReservation(UuidParameter param) throws TeamRepositoryException;
}

// Stand-in for the team-server platform's IDistributedOperationService: values shared by the servers of a cluster.
package com.ibm.team.repository.service;

import com.ibm.team.jfs.app.distributed.IValueSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IDistributedOperationService {

    /** The value shared under the key, stored through the serializer. */
    <T> IDistributedValue<T> getValueHolder(String key, IValueSerializer<T> serializer) throws TeamRepositoryException;

    /** A value shared by the servers, changed atomically. */
    interface IDistributedValue<T> {

        T get() throws TeamRepositoryException;

        /** Sets the value to newValue if it still is expected; whether it was set. */
        boolean compareAndSet(T expected, T newValue) throws TeamRepositoryException;

        /** Frees the value holder. */
        void destroy() throws TeamRepositoryException;
    }
}

/*
 * Hands out increasing integer ids for one query model, shared across servers through a
 * distributed value holder. getNextId reads the shared value and proposes value+1. When no value
 * is stored yet, it seeds from the highest id already in the repository. It then retries with
 * compare-and-set until its proposal wins, so concurrent callers never get the same id. destroy
 * releases the shared holder.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.team.jfs.app.distributed.IntegerValueSerializer;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IDistributedOperationService;

import java.lang.reflect.Method;

public final class IdGenerator
{
	   
	/**
	 * The numeric id field, found by reflection from the accessor name given to the constructor.
	 */
	private final ISingleItemQueryModel               m_model;
	private final INumericField                       m_field;
	
	// this has to be final to ensure thread-visibility
	final private IDistributedOperationService.IDistributedValue<Integer> m_distributedId;
	
	/**
	 * 
	 * @param queryModel The query model to get the hightest value for the id field specified
	 * @param idFieldName The name of the id field (accessor method)
	 */
	public IdGenerator(IDistributedOperationService distOpSvc, ISingleItemQueryModel queryModel, String idFieldName)
	{
		// All three arguments are required, and an empty field name is rejected too.
		if (distOpSvc == null || queryModel == null || idFieldName == null || idFieldName.length() == 0)
			throw new IllegalArgumentException();
		
		String classname = queryModel.getClass().getName();
		try
		{
			// The holder is keyed by the query model's class name, so every generator built on the
			// same model class shares one counter.
			m_distributedId = distOpSvc.getValueHolder(classname+".distributedId", new IntegerValueSerializer()); //$NON-NLS-1$
		}
		catch (TeamRepositoryException tex)
		{
			throw new RuntimeException(tex);
		}
		m_model = queryModel;
		
		try {
			// Any failure to find or call the accessor, or a result that is not an INumericField,
			// becomes IllegalArgumentException.
			Method queryFieldMethod = m_model.getClass().getMethod(idFieldName);
			m_field = (INumericField) queryFieldMethod.invoke(m_model);
		} catch (Throwable t) {
			throw new IllegalArgumentException(t);
		}

	}
	
	public void destroy()
	{
		if (m_distributedId != null)
		{
			try
			{
				m_distributedId.destroy();
			}
			catch(TeamRepositoryException tex)
			{
				throw new RuntimeException(tex);
			}
		}
	}

	

	public int getNextId(IQueryService queryService) throws TeamRepositoryException
	{
		for(;;)
		{
			// The loop has no other exit than a successful set, so an interrupt is the only way
			// out for a caller that keeps losing the race.
			if (Thread.currentThread().isInterrupted())
			{
				throw new TeamRepositoryException(new InterruptedException());
			}

			Integer oldValue = m_distributedId.get();
			Integer newValue;
			if (oldValue == null)
			{
				newValue = computeNextId(queryService);
			}
			else
			{
				newValue = oldValue+1;
			}
			
			// compareAndSet fails when another caller changed the value after the get. The loop
			// then rereads and tries again, so each returned id is claimed once.
			boolean set = m_distributedId.compareAndSet(oldValue, newValue);
			if (set)
			{
				return newValue;
			}
		}
	}

	private int computeNextId(IQueryService queryService) throws TeamRepositoryException
	{
		// use max(field_id) in Table based on the given model to get the next id value
		@SuppressWarnings("unchecked")
		
		final IDataQuery query = IDataQuery.FACTORY.newInstance(m_model);

		query.select(query.max(m_field));
		query.setQueryAgainstAllStreams(true);

		final IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 1);
		// With a stored max of 41 this returns 42. With no rows it returns 1.
		return page.getResultSize() == 0 ? 1 : page.getRow(0).getInt(0) + 1;
	}
}

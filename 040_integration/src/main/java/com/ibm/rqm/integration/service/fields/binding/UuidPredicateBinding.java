package com.ibm.rqm.integration.service.fields.binding;

import com.ibm.rqm.integration.service.fields.deserialzier.UuidDeserializer;
import com.ibm.rqm.integration.service.fields.operator.ComparisonOperator;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;

import java.util.List;

/**
 * A predicate binding that creates a query predicate representing a
 * matching condition for a UUID field value.
 * 
 */
public final class UuidPredicateBinding implements IPredicateBinding {

   private final IUUIDField uuidField;

   /**
    * Create a query predicate binding with the given JAZZ query field.
    * 
    * @param uuidField
    *           The JAZZ query field of the predicate binding.
    */
   public UuidPredicateBinding(IUUIDField uuidField) {
      // Check argument
      if (uuidField == null) {
         throw new IllegalArgumentException("requires UUID field");
      }

      this.uuidField = uuidField;
   }

   /**
    * Bind the query to the given JAZZ query and parameter values.
    */
   public IPredicate bind(IQuery jazzQuery, List<Object> jazzQueryParameters,
         ComparisonOperator comparisonOperator, String value)
         throws TeamRepositoryException {
      // The parameter is appended before the argument placeholder is created, so the list order
      // matches the order in which UUID arguments appear in the query; a parse failure throws
      // before either is added.
      switch (comparisonOperator) {
         case EQUALS:
            jazzQueryParameters.add(UuidDeserializer.INSTANCE.deserialize(value));
            return uuidField._eq(jazzQuery.newUUIDArg());
         case LESS_THAN:
         case GREATER_THAN:
         case NOT_EQUALS:
            jazzQueryParameters.add(UuidDeserializer.INSTANCE.deserialize(value));
            // LESS_THAN and GREATER_THAN fall through to a not-equals match, since UUIDs are only
            // compared here for equality.
            return uuidField._eq(jazzQuery.newUUIDArg())._not();
      }

      // Operators other than the ones above produce no predicate, and nothing is added to the
      // parameter list.
      return null;
   }

}

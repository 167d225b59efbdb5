/*
 * Computes the next numeric suffix for an artifact name inside a project area and builds names of
 * the form name_(n). getNextId escapes the LIKE wildcards in the name, queries the distinct stored
 * names matching name_(%) in the project area, then also scans names resolved from the current
 * save transaction, and returns the largest number found plus one. generateUniqueName appends that
 * suffix to the raw name. activeUniquessNameContraint folds both script type names into one type
 * before asking the configuration service whether uniqueness applies.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.service.IArtifactNameUniquenessConfigService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.service.IDataQueryResult;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameUniquenessUtils {

   private static final char SQL_ESC_CHAR = '\\';
   private static final char PERCENT = '%';
   private static final char L_PAR = '(';
   private static final char R_PAR = ')';
   private static final char UNDER = '_';
   // matches a backslash, a percent sign or an underscore
   private static final Pattern SQL_ESC_PATTERN = Pattern.compile("\\\\|%|_"); //$NON-NLS-1$
   /**
    * Matches any text ending in "(" digits ")" and captures the digits; it does not check the base
    * name or the underscore itself.
    */
   private static final Pattern UNIQUE_NAME_PATTERN = Pattern.compile("^.*" + Pattern.quote(String.valueOf(L_PAR)) + "(\\d+)" + Pattern.quote(String.valueOf(R_PAR)) + "$"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
   
   public static int getNextId(IItemQueryModel queryModel, ISingleItemQueryModel paQueryModel,
         IStringField nameField, IServerQueryService queryService,
         IRepositoryItemService itemSvc, IProjectAreaHandle projectAreaHandle,
         String newName, IItemType itemType) throws TeamRepositoryException {
      Matcher sqlEscapeMatcher = SQL_ESC_PATTERN.matcher(newName);
      StringBuilder sb = new StringBuilder(newName);
      escapeReverseOrder(sb, sqlEscapeMatcher);
      // Example: "a_b%" is escaped to "a\_b\%" and then "\_(%)" is appended, so the LIKE pattern
      // matches names that start with the literal "a_b%_(", end with ")" and have anything in
      // between.
      String namePattern = sb.append(SQL_ESC_CHAR).append(UNDER).append(L_PAR).append(PERCENT).append(R_PAR).toString();

      IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);

      // Project area equals the handle argument and the name is LIKE the string argument with
      // backslash as escape; the arguments are supplied in that order.
      IPredicate predicate = paQueryModel._eq(query.newItemHandleArg())._and(nameField._like(query.newStringArg(), SQL_ESC_CHAR));

      query.distinct();
      query.filter(predicate);
      query.select(nameField);

      IDataQueryResult result = queryService.queryData(query, new Object[] { projectAreaHandle, namePattern });
      
      try {
         int lastNumber = 0;
         while (result.hasNext()) {

            IDataRow row = result.nextDataRow();
            String artifactName = row.getString(0);

            Matcher uniqueNameMatcher = UNIQUE_NAME_PATTERN.matcher(artifactName);
            if (uniqueNameMatcher.matches()) {
               try {
                  // Digits too large for an int throw NumberFormatException, so a name such as
                  // "x_(99999999999)" is skipped instead of failing the call.
                  int newNumber = Integer.valueOf(uniqueNameMatcher.group(1));

                  if (newNumber > lastNumber) {
                     lastNumber = newNumber;
                  }
               } catch (NumberFormatException e) {
                  // Ignore
               }
            }
         }
         
         //Query names from the current save transaction
         List<String> savedArtifactNames = resolveSavedArtifactNames(itemSvc, projectAreaHandle, itemType);
         // Unlike the query rows, these names are not filtered by the base name, so any name in
         // the transaction ending in (digits) can raise the maximum.
         for(String savedArtifactName:savedArtifactNames){
            Matcher uniqueNameMatcher = UNIQUE_NAME_PATTERN.matcher(savedArtifactName);
            if (uniqueNameMatcher.matches()) {
               try {
                  int newNumber = Integer.valueOf(uniqueNameMatcher.group(1));

                  if (newNumber > lastNumber) {
                     lastNumber = newNumber;
                  }
               } catch (NumberFormatException e) {
                  // Ignore
               }
            }
         }
         
         // With no numbered names the result is 1; with "Test_(2)" and "Test_(7)" stored it is 8.
         return ++lastNumber;
      } finally {
         // Closing in finally releases the query result even if resolving the saved names throws.
         result.close();
      }
   }
   
   public static String generateUniqueName(IItemQueryModel queryModel, ISingleItemQueryModel paQueryModel,
         IStringField nameField, IServerQueryService queryService,
         IRepositoryItemService itemSvc, IProjectAreaHandle projectAreaHandle,
         String newName, IItemType itemType) throws TeamRepositoryException {
      int id = getNextId(queryModel, paQueryModel, nameField, queryService, itemSvc, projectAreaHandle, newName, itemType);
      // The suffix is added to the unescaped name, for example "Test" with id 8 gives "Test_(8)".
      return new StringBuilder(String.valueOf(newName)).append(UNDER).append(L_PAR).append(id).append(R_PAR).toString();
   }

   /**
    * Records the start of the current match, recurses to handle every later match first, then
    * inserts the escape; working from the end keeps earlier start indexes valid. For "a_b%" the
    * backslash goes in at 3 first ("a_b\%") and then at 1 ("a\_b\%"). Recursion depth equals the
    * number of matches.
    */
   private static void escapeReverseOrder(StringBuilder s, Matcher m) {
      if (m.find()) {
         int i = m.start();
         escapeReverseOrder(s, m);
         s.insert(i, SQL_ESC_CHAR);
      }
   }
   
   
   public static boolean activeUniquessNameContraint(IArtifactNameUniquenessConfigService nameUniqueService, IProjectAreaHandle projectAreaHandle,
         String type) throws TeamRepositoryException 
   {
      String projectArea = projectAreaHandle.getItemId().getUuidValue();

      // Case-insensitive: both script type names become "ExecutionScript", and any other type is
      // passed through unchanged together with the project area's UUID string.
      type = type.equalsIgnoreCase("ManualExecutionScript") || type.equalsIgnoreCase("RemoteExecutionScript")?  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         "ExecutionScript" : type;  //$NON-NLS-1$
      return nameUniqueService.isNameUniquenessArtifact(projectArea, type);
   }
   
   public static List<String> resolveSavedArtifactNames(IRepositoryItemService itemSvc, IProjectAreaHandle projectAreaHandle, IItemType itemType)
                 throws TeamRepositoryException{
      // A new resolver is built for every call from the given item service and item type.
      TestArtifactsInSaveTransactionResolver resolver = new TestArtifactsInSaveTransactionResolver(itemSvc, itemType);
      List<String> savedArtifactNames = resolver.resolveSavedArtifactNames();
      return savedArtifactNames;
   }
}

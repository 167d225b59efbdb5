/*
 * Builds a searchable information artifact from a test case group. The constructor loads the
 * group's full state through the repository service, then loadFields fills the artifact's id
 * label, details, name text and meta text from the group. Any failure is logged rather than
 * thrown, so the object can come back with none of these fields set.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;

public class TestCaseGroupArtifact extends AbstractInformationArtifact
{
   public TestCaseGroupArtifact(final ITestCaseGroupHandle handle, IRepositoryItemService repoService)
   {
      super(repoService);
      try
      {
         final ITestCaseGroup testCaseGroup = (ITestCaseGroup) ensureFullState(handle);
         loadFields(testCaseGroup);
      }
      catch (Exception e)
      {
         LogFactory.getLog("com.ibm.rqm.process.deployment").error("", e);
      }
   }

   private void loadFields(final ITestCaseGroup testCaseGroup) throws IOException,
         TeamRepositoryException
   {
      // Details fall back to the empty string when the group has no description.
      String details = "";
      if (testCaseGroup.getDescription() != null)
      {
         details = testCaseGroup.getDescription();
      }

      // The id label is the numeric id, a colon and the name, so id 42 named "Smoke" gives "42:
      // Smoke".
      setId(new StringBuilder(String.valueOf(testCaseGroup.getId()))
            .append(": ")
            .append(testCaseGroup.getName())
            .toString(), details, testCaseGroup);

      StringBuilder buffer = new StringBuilder();
      buffer.append(testCaseGroup.getName()).append(" ");
      // Unlike details, this takes the description as returned, so a null description appends the
      // text "null" to the name text.
      buffer.append(testCaseGroup.getDescription()).append(" ");
      setName(buffer.toString());

      buffer = new StringBuilder();
      // Meta text is originator and owner, each followed by a space, in the string form their
      // objects give.
      buffer.append(testCaseGroup.getOriginator()).append(" ");
      buffer.append(testCaseGroup.getOwner()).append(" ");
      setMeta(buffer.toString());
   }
}

/*
 * Exercises the report settings handler that the settings handler registry returns for
 * com.ibm.rqm.reports, on project Alpha of a TeamServer that each test starts. Settings travel as
 * one string: name and value pairs each followed by REPORT_PRO_SEPARATOR, then
 * CUSTOM_REPORT_SEPARATOR, then the report-server part. Each test stores a PNG as an attachment,
 * uses its UUID as the picture value, and compares getSettings with exactly what was saved.
 */
package com.ibm.rqm.reports.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.integration.service.internal.SettingsHandlerRegistryReader;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ReportSettingsHandlerTest {

    private static final String SEPARATOR = ReportSettingsHandler.REPORT_PRO_SEPARATOR;

    /**
     * The report settings of a project, as the settings handler registry hands out their handler:
     * none at first; then the header picture and the report server are set, and read back. A
     * settings string without its report-server part is refused.
     */
    @Test
    public void reportSettingsAreReadAndChanged() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            ISettingsHandler handler = SettingsHandlerRegistryReader.getInstance().getSettingsHandler("com.ibm.rqm.reports");
            // Alpha is found by name with a query capped at one result and the first handle is
            // taken, so a missing project fails with an index error.
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Alpha"));
            IProjectAreaHandle project = (IProjectAreaHandle) ((IQueryService) services.getService(IQueryService.class.getName())).queryItems(byName,
                    IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
            // With nothing set, the settings read back as no pairs, then the custom-report
            // separator, then a lone pair separator as the report-server part.
            String unset = ReportSettingsHandler.CUSTOM_REPORT_SEPARATOR + SEPARATOR;
            assertEquals(unset, handler.getSettings(project));

            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // ImageIO encodes a blank 2 by 2 RGB image, so the stored content is a valid PNG
            // rather than arbitrary bytes.
            ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
            IAttachment logo = (IAttachment) IAttachment.ITEM_TYPE.createItem();
            logo.setName("logo.png");
            logo.setContent(((IContentService) services.getService(IContentService.class.getName())).storeContent("image/png", null,
                    new ByteArrayInputStream(png.toByteArray()), png.size()));
            String logoId = ((IRepositoryItemService) services.getService(IRepositoryItemService.class.getName())).saveItem(logo)
                    .getItemId().getUuidValue();
            // The report-server part is a JSON array holding one address; it is stored and read
            // back as this text.
            String reportServer = "[{\"address\":\"reports.example:9300\"}]";
            // The header pair comes first, then CUSTOM_REPORT_SEPARATOR and the report-server
            // JSON; the read-back below must match it character for character.
            handler.saveSettings(project, "header" + SEPARATOR + logoId + SEPARATOR + ReportSettingsHandler.CUSTOM_REPORT_SEPARATOR
                    + reportServer);

            assertEquals("header" + SEPARATOR + logoId + SEPARATOR + ReportSettingsHandler.CUSTOM_REPORT_SEPARATOR
                    + reportServer, handler.getSettings(project));

            try {
                // Cut right after the header pair, without CUSTOM_REPORT_SEPARATOR or a
                // report-server part; the handler throws a TeamRepositoryException with the
                // message checked below.
                handler.saveSettings(project, "header" + SEPARATOR + logoId + SEPARATOR);
                fail("settings without their report-server part were taken");
            } catch (TeamRepositoryException expected) {
                assertEquals("Invalid report Settings String", expected.getMessage());
            }
        } finally {
            server.stop();
        }
    }
    /** Only the footer picture set: the settings read back as the footer's name/value pair alone. */
    @Test
    public void footerAloneIsReadBackAsItsPair() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            ISettingsHandler handler = SettingsHandlerRegistryReader.getInstance().getSettingsHandler("com.ibm.rqm.reports");
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Alpha"));
            IProjectAreaHandle project = (IProjectAreaHandle) ((IQueryService) services.getService(IQueryService.class.getName())).queryItems(byName,
                    IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
            IAttachment logo = (IAttachment) IAttachment.ITEM_TYPE.createItem();
            logo.setName("logo.png");
            logo.setContent(((IContentService) services.getService(IContentService.class.getName())).storeContent("image/png", null,
                    new ByteArrayInputStream(png.toByteArray()), png.size()));
            String logoId = ((IRepositoryItemService) services.getService(IRepositoryItemService.class.getName())).saveItem(logo)
                    .getItemId().getUuidValue();
            // Footer pair, CUSTOM_REPORT_SEPARATOR, then a lone pair separator as the empty
            // report-server part, the same tail the unset settings show in the other test.
            String settings = "footer" + SEPARATOR + logoId + SEPARATOR + ReportSettingsHandler.CUSTOM_REPORT_SEPARATOR + SEPARATOR;
            handler.saveSettings(project, settings);

            assertEquals(settings, handler.getSettings(project));
        } finally {
            server.stop();
        }
    }
}

<?xml version="1.0" encoding="UTF-8"?>
<!-- Render stage of the HTML preview (rich hover) of a 1.0 test case or test plan: its title, and in the full document
     (extended) its description, creator and last modification. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:dc="http://purl.org/dc/terms/"
    xmlns="http://www.w3.org/1999/xhtml" exclude-result-prefixes="dc">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:param name="repo-url"/>
  <xsl:param name="icons-url"/>
  <xsl:param name="extended" select="false()"/>
  <xsl:param name="icon">obj16/qm_testcase16.gif</xsl:param>
  <xsl:template match="/*">
    <html>
      <head><title><xsl:value-of select="dc:title"/></title></head>
      <body>
        <div class="rich-hover">
          <h3><img src="{$icons-url}{$icon}" alt=""/><xsl:text> </xsl:text><xsl:value-of select="dc:title"/></h3>
          <xsl:if test="string($extended) = 'true'">
            <table>
              <tr><td>Description</td><td><xsl:value-of select="dc:description"/></td></tr>
              <tr><td>Creator</td><td><xsl:value-of select="dc:creator"/></td></tr>
              <tr><td>Modified</td><td><xsl:value-of select="dc:modified"/></td></tr>
            </table>
          </xsl:if>
        </div>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>

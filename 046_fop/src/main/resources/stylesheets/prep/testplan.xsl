<?xml version="1.0" encoding="UTF-8"?>
<!-- Prep stage of a test plan: each linked test case and test suite gets its title, read from the resource API -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:dc="http://purl.org/dc/elements/1.1/">
  <xsl:import href="cache://stylesheets/prep/abstract-prep-handler.xsl"/>
  <xsl:template match="*[local-name() = 'testcase' or local-name() = 'testsuite'][@href][not(*)]">
    <xsl:copy>
      <xsl:copy-of select="@*"/>
      <dc:title><xsl:value-of select="document(concat('rest://', @href))/*/*[local-name() = 'title']"/></dc:title>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>

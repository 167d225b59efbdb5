<?xml version="1.0" encoding="UTF-8"?>
<!-- Stand-in for the embedded-test tool's test report stylesheet: lists each test with its verdict. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/TEST_REPORT">
    <html><body>
      <h1><xsl:value-of select="@SCRIPT"/></h1>
      <table><xsl:for-each select="TEST"><tr><td><xsl:value-of select="@NAME"/></td><td><xsl:value-of select="@VERDICT"/></td></tr></xsl:for-each></table>
    </body></html>
  </xsl:template>
</xsl:stylesheet>

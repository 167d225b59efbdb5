<?xml version="1.0" encoding="UTF-8"?>
<!-- Render stage of the HTML preview (rich hover) of a 1.0 test plan: the test case one with the plan's icon. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="testcase.xsl"/>
  <xsl:param name="icon">obj16/qm_testplan16.gif</xsl:param>
</xsl:stylesheet>

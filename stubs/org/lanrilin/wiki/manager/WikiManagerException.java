/** Stand-in for the platform's wiki manager failure. */
package org.lanrilin.wiki.manager;

public class WikiManagerException extends Exception
{
}

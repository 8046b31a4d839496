/*
 * Profile response event that triggers the home page's tab setup.
 */
package xyz.norrenix.intbee.ui.homepage

import xyz.norrenix.intbee.data.response.SpreaderProfileResp

class SpreaderProfileEvent(val resp: SpreaderProfileResp)

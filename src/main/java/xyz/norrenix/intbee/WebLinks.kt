/*
 * Builds full web page URLs by appending fixed paths and query strings to the current
 * environment's item host from DomainRegistry. The host is looked up on every call, so links
 * follow environment changes. Arguments are inserted as given, with no encoding applied.
 */
package xyz.norrenix.intbee

class WebLinks {
    companion object {
        fun getHelpUrl(helpId:String): String {
            return DomainRegistry.getItemDomain() + "/app/help.html?id=" + helpId
        }
        /**
         * Each parameter defaults to an empty string, so getImChatUrl() still emits all three keys
         * with empty values: /im.html?to_user=&location=&conversation_id=.
         */
        fun getImChatUrl(uuid: String = "",location:String = "",conversationId:String = ""): String {
            return DomainRegistry.getItemDomain() + "/im.html?to_user=" + uuid + "&location=" + location + "&conversation_id=" + conversationId
        }
        fun getIntegralUrl(): String {
            return DomainRegistry.getItemDomain() + "/integral.html"
        }
        fun getInviteLogUrl(): String {
            return DomainRegistry.getItemDomain() + "/invitelog.html"
        }

        fun getInviteFriendUrl(): String {
            return DomainRegistry.getItemDomain() + "/inviteFriend.html"
        }
        fun getRegisterUrl(uuid:String): String {
            // isBlank treats a whitespace-only uuid like an empty one, so the inviter parameter is
            // added only when uuid has a non-whitespace character.
            return if (uuid.isBlank()) {
                DomainRegistry.getItemDomain() + "/register/register.html"
            } else {
                DomainRegistry.getItemDomain() + "/register/register.html" + "?inviter=$uuid"
            }
        }
        fun getLevelLogUrl(): String {
            return DomainRegistry.getItemDomain() + "/level_log.html?isImmersion=1"
        }
        fun getFsbRankUrl(): String {
            return DomainRegistry.getItemDomain() + "/fsb_rank.html?isImmersion=1"
        }
        fun getPosterUrl(posterId:String): String {
            return DomainRegistry.getItemDomain() + "/app/poster.html?isImmersion=1&poster_id=" + posterId
        }
        fun getWeekRankUrl(cardId:Long): String {
            // The Long id is appended in decimal form, for example cardId 7 ends the URL with
            // &card_id=7.
            return DomainRegistry.getItemDomain() + "/topic/week_and_rank.html?active_page=1&isImmersion=1&card_id=" + cardId
        }
        fun getRuleUrl(id:Long): String {
            return DomainRegistry.getItemDomain() + "/topic/rule.html?id=" + id
        }

        fun getRouterUrl(contentId:String? = null): String {
            // Null, empty and blank contentId all give the bare router page; otherwise the id is
            // added, for example "abc" gives /c_mini/router.html?contentid=abc.
            return if (contentId.isNullOrBlank()) {
                DomainRegistry.getItemDomain() + "/c_mini/router.html"
            } else {
                DomainRegistry.getItemDomain() + "/c_mini/router.html" + "?contentid=" + contentId
            }
        }
        fun getContentUrl(contentId:String): String {
            // Unlike getRouterUrl, an empty contentId still yields content_id= with no value.
            return DomainRegistry.getItemDomain() + "/topic/content.html?content_id=" + contentId
        }
        fun lookupUrl(): String {
            return DomainRegistry.getItemDomain() + "/lookup.html"
        }
        fun taskSchoolUrl(): String {
            return DomainRegistry.getItemDomain() + "/task_school.html"
        }
        /**
         * Like lookupUrl and taskSchoolUrl, this takes no arguments and adds no query string.
         */
        fun taskAwardUrl(): String {
            return DomainRegistry.getItemDomain() + "/task_award.html"
        }
    }
}

/*
 * Action that sends the server a request for the member list.
 */
package unnamed;

final class MemberListAction implements Action {
    MemberListAction(ClanMenuAction owner) {
    }

    public final void perform() {
        kimle.getInstance().requestMembers();
    }
}

package unnamed;

public class LogoutAction  implements Action {
	public final void perform() {
		kimle.getInstance().sendCode( -8);
	}
}

package PrireDex.PeakPerformance.Data;

/// <summary>
/// User 별 권한 설정 클래스
/// </summary>
public final class UserCategory {
    public static final int None = 0;
    public static final int Engineer = 1;
    public static final int Administrator = 2;
    public static final int SuperUser = 3;
}

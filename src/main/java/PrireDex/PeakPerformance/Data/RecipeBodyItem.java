/*
 * Holds one recipe body entry as a name plus private settings: data type, end-mark code, length,
 * description, target, two limit strings and a link. It also translates end-mark codes to and from
 * their text names. The two convertEndMark overloads form a round trip between the
 * ASCIIDataEndMarks codes and the names the int overload returns. cloneRecipeBodyItem and copy
 * move the same nine stored values between instances.
 */
package PrireDex.PeakPerformance.Data;

/// <summary>
/// End marks: Tab, Carriage Return (CR), Line Feed (LF), Escape (ESC), New Line
/// (CR+LF), ^ , : , ; , / , ,
/// </summary>
public class RecipeBodyItem
{
    public String Name;
    private int DataType;
    private int EndMark;// end mark code (0 = None)
    private String Length;
    private String Description;
    private String Target;
    private String USL;
    private String LSL;
    private String Link;

    private int Interlock=Interlocking.None;

    /**
     * Matches the code against each ASCIIDataEndMarks constant. A code that matches none of them
     * yields an empty string rather than "None", so only the None code itself produces "None".
     * Example: passing ASCIIDataEndMarks.Comma returns "Comma".
     */
    public String convertEndMark(int EndMarkType){
        String result="";
        switch(EndMarkType){
            case ASCIIDataEndMarks.None:
                result="None";
                break;
            case ASCIIDataEndMarks.NewLine:
                result="NewLine";
                break;
            case ASCIIDataEndMarks.Tab:
                result="Tab";
                break;
            case ASCIIDataEndMarks.LineFeed:
                result="LineFeed";
                break;
            case ASCIIDataEndMarks.CarrageReturn:
                result="CarrageReturn";
                break;
            case ASCIIDataEndMarks.Escape:
                result="Escape";
                break;
            case ASCIIDataEndMarks.Comma:
                result="Comma";
                break;
            case ASCIIDataEndMarks.Slash:
                result="Slash";
                break;
            case ASCIIDataEndMarks.Colon:
                result="Colon";
                break;
            case ASCIIDataEndMarks.SemiColon:
                result="SemiColon";
                break;
            case ASCIIDataEndMarks.Carrot:
                result="Carrot";
                break;
            default:
                result="";
                break;
        }
        return result;
    }

    /**
     * Reverses the int overload by comparing the name case-sensitively with each spelling that
     * overload can return. "Tab" gives Tab, while "tab", "None" or "" all fall through to None. A
     * null argument throws NullPointerException at the first equals call.
     */
    public int convertEndMark(String EndMarkType){
        int result=ASCIIDataEndMarks.None;
        if(EndMarkType.equals("Tab")){
            result=ASCIIDataEndMarks.Tab;
        }else if(EndMarkType.equals("CarrageReturn")){
            result=ASCIIDataEndMarks.CarrageReturn;
        }else if(EndMarkType.equals("LineFeed")){
            result=ASCIIDataEndMarks.LineFeed;
        }else if(EndMarkType.equals("Escape")){
            result=ASCIIDataEndMarks.Escape;
        }else if(EndMarkType.equals("NewLine")){
            result=ASCIIDataEndMarks.NewLine;
        }else if(EndMarkType.equals("Carrot")){
            result=ASCIIDataEndMarks.Carrot;
        }else if(EndMarkType.equals("Colon")){
            result=ASCIIDataEndMarks.Colon;
        }else if(EndMarkType.equals("SemiColon")){
            result=ASCIIDataEndMarks.SemiColon;
        }else if(EndMarkType.equals("Slash")){
            result=ASCIIDataEndMarks.Slash;
        }else if(EndMarkType.equals("Comma")){
            result=ASCIIDataEndMarks.Comma;
        }else{
            result=ASCIIDataEndMarks.None;
        }
        return result;
    }

    /**
     * Builds a new item and copies the nine stored values into it. The String fields share
     * references with this item, but Java strings are immutable, so neither item can change the
     * other's text through them.
     */
    public RecipeBodyItem cloneRecipeBodyItem(){
        RecipeBodyItem newObj=new RecipeBodyItem();
        newObj.Name=Name;
        newObj.DataType=DataType;
        newObj.Target=Target;
        newObj.Length=Length;
        newObj.EndMark=EndMark;
        newObj.USL=USL;
        newObj.LSL=LSL;
        newObj.Description=Description;
        newObj.Link=Link;
        return newObj;
    }

    /**
     * Overwrites this item's values with those of paraObj in place, so existing references to this
     * item see the new values. A null paraObj throws NullPointerException at the first read.
     */
    public void copy(RecipeBodyItem paraObj){
        this.Name=paraObj.Name;
        this.DataType=paraObj.DataType;
        this.Target=paraObj.Target;
        this.USL=paraObj.USL;
        this.LSL=paraObj.LSL;
        this.Length=paraObj.Length;
        this.EndMark=paraObj.EndMark;
        this.Description=paraObj.Description;
        this.Link=paraObj.Link;
    }
}

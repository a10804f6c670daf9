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

    private int Interlock=0;

    public String convertEndMark(int EndMarkType){
        String result="";
        switch(EndMarkType){
            case 0:
                result="None";
                break;
            case 1:
                result="NewLine";
                break;
            case 9:
                result="Tab";
                break;
            case 10:
                result="LineFeed";
                break;
            case 13:
                result="CarrageReturn";
                break;
            case 27:
                result="Escape";
                break;
            case 44:
                result="Comma";
                break;
            case 47:
                result="Slash";
                break;
            case 58:
                result="Colon";
                break;
            case 59:
                result="SemiColon";
                break;
            case 94:
                result="Carrot";
                break;
            default:
                result="";
                break;
        }
        return result;
    }

    public int convertEndMark(String EndMarkType){
        int result=0;
        if(EndMarkType.equals("Tab")){
            result=9;
        }else if(EndMarkType.equals("CarrageReturn")){
            result=13;
        }else if(EndMarkType.equals("LineFeed")){
            result=10;
        }else if(EndMarkType.equals("Escape")){
            result=27;
        }else if(EndMarkType.equals("NewLine")){
            result=1;
        }else if(EndMarkType.equals("Carrot")){
            result=94;
        }else if(EndMarkType.equals("Colon")){
            result=58;
        }else if(EndMarkType.equals("SemiColon")){
            result=59;
        }else if(EndMarkType.equals("Slash")){
            result=47;
        }else if(EndMarkType.equals("Comma")){
            result=44;
        }else{
            result=0;
        }
        return result;
    }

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

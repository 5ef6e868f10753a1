/*
 * Assembles the print request for the employee registration record in the human resources module.
 * buildRelatorioFichaFuncional normalises the registration, fills a filter, a parameter set and a
 * set of screen variables, and hands them in one value object to buildImprimeRelatorio. That
 * method converts each part through SrvRelatorioUtil and adds the subreports, which are built from
 * the normalised registration stored in the filter. The lotação mask comes from the injected
 * financial record service, so building fails unless that service finds MODELOLOTACAO for the
 * current exercise.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.portalrh.relatorio.vo.BuildSubReportRelatorioUnico;
import br.com.ralronex.portalrh.relatorio.vo.FiltroRelFichaFuncionalVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosRelFichaFuncionalVo;
import br.com.ralronex.portalrh.relatorio.vo.RelFichaFuncionalVo;
import br.com.ralronex.portalrh.relatorio.vo.VarAmbienteTelaRelFichaFuncionalVo;
import br.com.ralronex.portalrh.service.SrvRelatorioFichaFinanceira;
import br.com.ralronex.portalrh.service.SrvRelatorioFichaFuncional;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.dto.Item;
import br.com.ralronex.tributacao.domain.dto.SubReports;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.unico.enumerator.RelatorioUnicoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.Modulo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

/**
 * Builds the print request for the employee registration record, with six subreports all filtered
 * by the same registration.
 */
@EloService("srvRelatorioFichaFuncional")
public class SrvRelatorioFichaFuncionalImpl implements SrvRelatorioFichaFuncional {

    /**
     * RESPONSAVEL feeds both PResponsavel and VAR_RESPONSAVEL, so the parameter and the screen
     * variable always carry the same value.
     */
    private static String RESPONSAVEL = "0";
    private static String ORDEM_MOVIMENTACAO = "R";
    /**
     * Used only for the VAR_EMITIRDEMITIDOS screen variable; the EmitirDemitidos parameter is set
     * from the "yes" short text instead.
     */
    private static String EMITIR_DEMITIDOS = "R";
    private static String EXIBETIPORESCISAO = "N";

    /**
     * Used only to obtain the formatted lotação mask.
     */
    @Resource
    private SrvRelatorioFichaFinanceira srvRelatorioFichaFinanceira;

    /**
     * entidade must be non-null, with a non-null id, name and federation unit, because each is
     * dereferenced. A null modeloFicha gets through this method and fails later in
     * buildImprimeRelatorio.
     */
    @Override
    public ImprimeRelatorioDto buildRelatorioFichaFuncional(Long modeloFicha, String matricula, EntidadeAiseEntity entidade) {
        FiltroRelFichaFuncionalVo filtro = new FiltroRelFichaFuncionalVo();
        // Trimming and parsing normalise the registration: " 0042 " becomes "42". Input that is
        // not numeric throws NumberFormatException before anything else is built. The normalised
        // value also feeds the subreport filters.
        filtro.setMatricula(String.valueOf(Long.valueOf(matricula.trim())));

        // The exercise here is always the current one, because this method takes no year argument.
        ParametrosRelFichaFuncionalVo paramRel = new ParametrosRelFichaFuncionalVo();
        paramRel.setPNomeEntidade(entidade.getNome());
        paramRel.setPExercicio(ExercicioUtil.getExercicioAtual());
        paramRel.setImprimeDependentes(SimNaoEnum.getSimShortText());
        paramRel.setPResponsavel(RESPONSAVEL);
        paramRel.setPOrdemMovimentacao(ORDEM_MOVIMENTACAO);
        // A null federation unit throws NullPointerException here, before the second upper-cased
        // copy is set into PUF_Entidade.
        paramRel.setPDescUF(entidade.getUnidadeFederacao().toUpperCase());
        paramRel.setPEmitirCabecalho(SimNaoEnum.getNaoShortText());
        paramRel.setPUF_Entidade(entidade.getUnidadeFederacao().toUpperCase());
        paramRel.setEmitirDemitidos(SimNaoEnum.getSimShortText());
        paramRel.setPImprimeAfastamento(SimNaoEnum.getSimShortText());
        paramRel.setPImprimeFerias(SimNaoEnum.getSimShortText());
        // The mask comes from the financial record service. It throws
        // ParametroNaoEncontradoException when MODELOLOTACAO is missing for the current exercise.
        paramRel.setPMascaraLotacao(srvRelatorioFichaFinanceira.carregarMascaraLotacao(entidade));
        // The salary value is always sent as zero.
        paramRel.setPValorSalario(0.0);
        paramRel.setExibeAssinaturas(SimNaoEnum.getNaoShortText());

        // Screen variables repeat several of the print flags set in paramRel, such as dependents,
        // absences and holidays, all set to the "yes" short text.
        VarAmbienteTelaRelFichaFuncionalVo varAmbiente = new VarAmbienteTelaRelFichaFuncionalVo();
        // Both the competency end date and Competencia are taken from today's month.
        Date fimCompetencia = EloDateUtils.fimCompetencia(new Date());
        varAmbiente.setSTR_DATACOMPETENCIAFIM(EloDateUtils.toAnsiDateString(fimCompetencia));
        varAmbiente.setEntidade(entidade.getId().toString());
        varAmbiente.setNome_Entidade(entidade.getNome());
        varAmbiente.setVAR_EMITIRDEMITIDOS(EMITIR_DEMITIDOS);
        varAmbiente.setVAR_RESPONSAVEL(RESPONSAVEL);
        varAmbiente.setREGISTROPREFEITURA(SimNaoEnum.getNaoShortText());
        // Today's date in yyyy-MM-dd form, unlike the competency date, which uses the default
        // format.
        varAmbiente.setStr_DataAtual(EloDateUtils.toAnsiDateString(new Date(), "yyyy-MM-dd"));
        varAmbiente.setTIPOANOTACAOSINONIMO(SimNaoEnum.getNaoShortText());
        // Both the exercise and the competency month come from the current date, so the report
        // always reflects the present period.
        varAmbiente.setExercicio(ExercicioUtil.getExercicioAtual());
        varAmbiente.setCompetencia(String.valueOf(EloDateUtils.getMonth(fimCompetencia)));
        varAmbiente.setVAR_IMPRIMEDEPENDENTES(SimNaoEnum.getSimShortText());
        varAmbiente.setVAR_IMPRIMEAFASTAMENTOS(SimNaoEnum.getSimShortText());
        varAmbiente.setVAR_IMPRIMEFERIAS(SimNaoEnum.getSimShortText());
        varAmbiente.setVAR_EXIBETIPORESCISAO(EXIBETIPORESCISAO);

        // The filter carries the normalised registration, which buildImprimeRelatorio reads back
        // to build the subreports.
        RelFichaFuncionalVo relFichaFuncionalVo = new RelFichaFuncionalVo();
        relFichaFuncionalVo.setFiltro(filtro);
        relFichaFuncionalVo.setListParam(paramRel);
        relFichaFuncionalVo.setListVarAmb(varAmbiente);
        relFichaFuncionalVo.setModeloFicha(modeloFicha);

        return buildImprimeRelatorio(relFichaFuncionalVo);
    }

    /**
     * modeloFicha selects the emission sequence and must be non-null, or intValue throws
     * NullPointerException.
     */
    private ImprimeRelatorioDto buildImprimeRelatorio(RelFichaFuncionalVo relFichaFuncionalVo) {
        // Destino "E", type 0, toTable false and the TImprimeRelatorio class match the financial
        // record request. Only the report code, the parts and the subreports differ.
        return new ImprimeRelatorioDto()
                .withClassName("TImprimeRelatorio")
                .withDestino("E")
                .withFiltro(SrvRelatorioUtil.montarFiltroRelatorioUnico(relFichaFuncionalVo.getFiltro(), "f"))
                .withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(relFichaFuncionalVo.getListParam()))
                .withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
                .withRelatorio(RelatorioUnicoEnum.FICHA_REGISTRO_EMPREGADO.getCodigo())
                .withTipoRelatorio(0)
                .withToTable(false)
                .withSequenciaTipoEmissao(relFichaFuncionalVo.getModeloFicha().intValue())
                .withListVariaveisAmbienteTela(SrvRelatorioUtil.montarVarAmbRelatorioUnico(relFichaFuncionalVo.getListVarAmb()))
                .withSubReports(buildSubReports(relFichaFuncionalVo.getFiltro().getMatricula()));
    }

    /**
     * The six items are wrapped in a TTransportList that frees its objects on clear, the same
     * wrapper the financial record uses.
     */
    private SubReports buildSubReports(String matricula) {
        return new SubReports()
                .withClassName("TTransportList")
                .withFreeObjectsOnClear(true)
                .withItems(buildItems(matricula));
    }

    /**
     * Each subreport gets its own filter text on the registration, and the prefix differs per
     * subreport. Parsing here cannot fail, because buildRelatorioFichaFuncional already normalised
     * the value. For example, "42" gives "(d.matricula = 42)".
     */
    private List<Item> buildItems(String matricula) {
        // Items are added in a fixed order, and each one pairs a filter with a subreport name and
        // a report name.
        List<Item> items = new ArrayList<Item>();
        Long numeroMatricula = Long.valueOf(matricula.trim());
        // Only the holidays subreport filters on the movp prefix, and its subreport name and
        // report name are the same text.
        items.add(BuildSubReportRelatorioUnico.build(String.format("(movp.matricula=%d)", numeroMatricula), "FichaEmpregadoSubRelFerias", "FichaEmpregadoSubRelFerias"));
        items.add(BuildSubReportRelatorioUnico.build(String.format("(f.matricula=%d)", numeroMatricula),"Afastamento","FichaRegistroAfastamento"));
        // Movimentacao and EmpregoAnterior both filter on the f prefix with spaces around "=",
        // while Afastamento uses the same prefix without spaces.
        items.add(BuildSubReportRelatorioUnico.build(String.format("(f.matricula = %d)", numeroMatricula),"Movimentacao","FichaRegistroMovimentacao"));
        items.add(BuildSubReportRelatorioUnico.build(String.format("(d.matricula = %d)", numeroMatricula),"Dependentes","Dependentes"));
        items.add(BuildSubReportRelatorioUnico.build(String.format("(mp.matricula = %d)", numeroMatricula),"Nomeacao","Nomeacao"));
        items.add(BuildSubReportRelatorioUnico.build(String.format("(f.matricula = %d)", numeroMatricula),"EmpregoAnterior","EmpregoAnteriorFuncionario"));
        return items;
    }

}

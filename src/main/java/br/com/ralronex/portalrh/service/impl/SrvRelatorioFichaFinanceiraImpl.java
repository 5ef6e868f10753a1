/*
 * Builds the print request for an employee's financial record over one exercise year, with months
 * 1 through 12. It also attaches a sub-report filtered by the employee's registration. The public
 * carregarMascaraLotacao reads the MODELOLOTACAO parameter for the entity and current year, parses
 * it as a model code, and loads that staffing model through the injected repository. It then
 * reformats the model's mask. buildRelatorioFichaFinanceira calls this mask chain while filling
 * its parameters, then hands the value objects to buildImprimeRelatorio, which converts them and
 * adds the sub-reports.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhModeloLotacaoEntity;
import br.com.ralronex.portalrh.exception.ParametroNaoEncontradoException;
import br.com.ralronex.portalrh.relatorio.vo.BuildSubReportRelatorioUnico;
import br.com.ralronex.portalrh.relatorio.vo.FiltroRelatorioFichaFinanceiraVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosRelatorioFichaFinanceiraVo;
import br.com.ralronex.portalrh.relatorio.vo.RelatorioFichaFinanceiraVo;
import br.com.ralronex.portalrh.relatorio.vo.VariaveisAmbienteTelaRelatorioFichaFinanceiraVo;
import br.com.ralronex.portalrh.repository.RepositoryModeloLotacao;
import br.com.ralronex.portalrh.service.SrvRelatorioFichaFinanceira;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.dto.Item;
import br.com.ralronex.tributacao.domain.dto.SubReports;
import br.com.ralronex.tributacao.repository.aise.RepositoryParametroEntidadeExercicio;
import br.com.ralronex.unico.enumerator.RelatorioUnicoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

@EloService("srvRelatorioFichaFinanceira")
public class SrvRelatorioFichaFinanceiraImpl implements SrvRelatorioFichaFinanceira {

	private static final long serialVersionUID = -3477693407363601518L;
	/**
	 * SQL coalesce function name, sent to the report as its nvl environment variable.
	 */
	private static final String NVL = "coalesce";
	/**
	 * Start and end months, sent as both report parameters and environment variables, so the
	 * report always covers the whole year.
	 */
	private static final String MES_JANEIRO = "1";
	private static final String MES_DEZEMBRO = "12";
	private static final String NAO_EMITIR_EVENTOS_INVISIVEIS = "N";

	@Resource
	private RepositoryParametroEntidadeExercicio repositoryParametroEntidadeExercicio;

	@Resource
  	private RepositoryModeloLotacao repositoryModeloLotacao;

	@Override
	public ImprimeRelatorioDto buildRelatorioFichaFinanceira(Long exercicio, RhFuncionarioEntity funcionario, Long modeloFicha) {

	    // Competence bounds come from today's date, not from the exercicio argument. The date
	    // strings therefore reflect the current month, while the exercise fields reflect the
	    // requested year.
	    Date fimCompetencia = EloDateUtils.fimCompetencia(new Date());
	    Date inicioCompetencia = EloDateUtils.inicioCompetencia(new Date());

		FiltroRelatorioFichaFinanceiraVo filtro = new FiltroRelatorioFichaFinanceiraVo();
		filtro.setMatricula(String.valueOf(funcionario.getId().getMatricula()));

		ParametrosRelatorioFichaFinanceiraVo parametrosFichaFinanceira = new ParametrosRelatorioFichaFinanceiraVo();
		parametrosFichaFinanceira.setPCompetenciaFinal(MES_DEZEMBRO);
		parametrosFichaFinanceira.setPCompetenciaInicial(MES_JANEIRO);
		parametrosFichaFinanceira.setPDescUF(funcionario.getId().getEntidade().getUnidadeFederacao().toUpperCase());
		// PExercicio holds the current year, while the initial and final exercise hold the
		// requested one, so the two can differ.
		parametrosFichaFinanceira.setPExercicio(ExercicioUtil.getExercicioAtual());
		parametrosFichaFinanceira.setPExercicioFinal(String.valueOf(exercicio));
		parametrosFichaFinanceira.setPExercicioInicial(String.valueOf(exercicio));
		parametrosFichaFinanceira.setPNomeEntidade(funcionario.getId().getEntidade().getNome());
		parametrosFichaFinanceira.setEmitirInvisivel(NAO_EMITIR_EVENTOS_INVISIVEIS);
        // Can throw ParametroNaoEncontradoException when MODELOLOTACAO is missing, which aborts
        // the build before any request is produced.
        parametrosFichaFinanceira.setMascaraLotacao(carregarMascaraLotacao(funcionario.getId().getEntidade()));
		parametrosFichaFinanceira.setOrdem(String.valueOf(1));

		VariaveisAmbienteTelaRelatorioFichaFinanceiraVo variaveisAmbiente = new VariaveisAmbienteTelaRelatorioFichaFinanceiraVo();
		variaveisAmbiente.setEntidade(funcionario.getId().getEntidade().getId().toString());
		// Reuses the filter's registration, so the filter and the environment variables always
		// carry the same value.
		variaveisAmbiente.setMatricula(filtro.getMatricula());
		variaveisAmbiente.setNvl(NVL);
		variaveisAmbiente.setStr_DataCompetenciaFim(EloDateUtils.toAnsiDateString(fimCompetencia));
		variaveisAmbiente.setStr_DataCompetenciaInicio(EloDateUtils.toAnsiDateString(inicioCompetencia));
		variaveisAmbiente.setVar_emitirInvisivel(NAO_EMITIR_EVENTOS_INVISIVEIS);
		variaveisAmbiente.setVarCompetenciaFinal(MES_DEZEMBRO);
		variaveisAmbiente.setVarCompetenciaInicial(MES_JANEIRO);
		variaveisAmbiente.setVarExercicioFinal(String.valueOf(exercicio));
		variaveisAmbiente.setVarExercicioInicial(String.valueOf(exercicio));
		variaveisAmbiente.setExercicio(String.valueOf(exercicio));

		RelatorioFichaFinanceiraVo fichaFinanceiraVo = new RelatorioFichaFinanceiraVo();
		fichaFinanceiraVo.setFiltro(filtro);
		fichaFinanceiraVo.setParametros(parametrosFichaFinanceira);
		fichaFinanceiraVo.setVariaveisAmbiente(variaveisAmbiente);
		// modeloFicha must be non-null, because buildImprimeRelatorio calls intValue on it.
		fichaFinanceiraVo.setModeloFicha(modeloFicha);
		return buildImprimeRelatorio(fichaFinanceiraVo);
	}

	@Override
  	public String carregarMascaraLotacao(EntidadeAiseEntity entidade) {
    	// Parameter value, then staffing model, then mask reformat. Each step depends on the
    	// previous one, so a missing parameter stops the chain at the first step.
    	String modeloLotacao = carregarModeloLotacao(entidade);
    	String mascara = carregarMascaraLotacao(modeloLotacao).getMascara();
    	mascara = formatarMascaraModeloLotacaoAise(mascara);

    	return mascara;
 	 }

  	private String formatarMascaraModeloLotacaoAise(String mascara) {
	    // An empty mask is returned unchanged. Otherwise every '#' becomes 'X' and a single
	    // trailing '.' is dropped, for example "##.###." becomes "XX.XXX".
	    if (!mascara.isEmpty()) {
	      mascara = mascara.replace("#", "X");
	      mascara = mascara.substring(mascara.length() - 1, mascara.length()).equalsIgnoreCase(".")
	          ? mascara.substring(0, mascara.length() - 1) : mascara;
	    }
	    return mascara;
  }

  private RhModeloLotacaoEntity carregarMascaraLotacao(String modeloLotacao) {
    // A non-numeric parameter value makes Long.valueOf throw NumberFormatException.
    Long codigoModeloLotacao = Long.valueOf(modeloLotacao);
    return repositoryModeloLotacao.load(codigoModeloLotacao);
  }

  private String carregarModeloLotacao(EntidadeAiseEntity entidade) {
    // The lookup uses the current exercise year and the human resources module, not the exercise
    // requested for the report.
    ParametroEntidadeExercicioEntity parametro = repositoryParametroEntidadeExercicio.busca(
        ParametroEntidadeExercicioEntity.ParametroEntidadeExercicioEnum.MODELOLOTACAO, entidade.getId(),
        ExercicioUtil.getExercicioAtualAsLong(), Modulo.RECURSOSHUMANOS);

    // Both a missing parameter and an empty value lead to the exception below.
    if (parametro != null && !EloStringUtils.isEmpty(parametro.getValor())) {
      return parametro.getValor();
    }

    throw new ParametroNaoEncontradoException("Parâmetro MODELOLOTACAO não configurado.");
  }

	/**
	 * Filter prefix "f", the fixed print settings and the by-exercise report code are set here.
	 * modeloFicha becomes the emission sequence type, and the sub-reports are built from the
	 * filter's registration.
	 */
	private ImprimeRelatorioDto buildImprimeRelatorio(RelatorioFichaFinanceiraVo fichaFinanceira) {
		return new ImprimeRelatorioDto().withClassName("TImprimeRelatorio").withDestino("E")
				.withFiltro(SrvRelatorioUtil.montarFiltroRelatorioUnico(fichaFinanceira.getFiltro(), "f"))
				.withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(fichaFinanceira.getParametros()))
				.withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
				.withRelatorio(RelatorioUnicoEnum.FICHA_FINANCEIRA_POR_EXERCICIO.getCodigo()).withTipoRelatorio(0)
				.withToTable(false).withSequenciaTipoEmissao(fichaFinanceira.getModeloFicha().intValue())
				.withListVariaveisAmbienteTela(
						SrvRelatorioUtil.montarVarAmbRelatorioUnico(fichaFinanceira.getVariaveisAmbiente()))
				.withSubReports(buildSubReports(fichaFinanceira.getFiltro().getMatricula()));
	}

	/**
	 * Wraps the single annotation sub-report item, with freeObjectsOnClear set to true.
	 */
	private SubReports buildSubReports(String matricula) {
		return new SubReports().withClassName("TTransportList").withFreeObjectsOnClear(true)
				.withItems(buildItems(matricula));
	}

	private List<Item> buildItems(String matricula) {
		List<Item> items = new ArrayList<Item>();
		// The registration is trimmed and parsed to a Long before formatting, so " 123 " gives
		// "(mp.matricula=123)". A non-numeric registration throws NumberFormatException.
		items.add(BuildSubReportRelatorioUnico.build(String.format("(mp.matricula=%d)", Long.valueOf(matricula.trim())),
				"AnotacaoFichaFinanceira.rpt", "AnotacaoFichaFinanceira"));
		return items;
	}

}

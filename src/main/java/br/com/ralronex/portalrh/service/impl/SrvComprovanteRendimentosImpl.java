/*
 * Builds the print request for an income statement report in either a regular or a DEC variant,
 * chosen per call. buildComprovanteRendimento loads the entity and fills a report VO with the
 * person filter, variant-specific parameters and shared environment variables. It then turns that
 * VO into an ImprimeRelatorioDto with sub-report items. The variant flag and the report VO live in
 * instance fields that buildImprimeRelatorio and buildItems read later. The entry method is
 * synchronized so that concurrent calls to it do not interleave on those fields.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.portalrh.relatorio.vo.BuildSubReportRelatorioUnico;
import br.com.ralronex.portalrh.relatorio.vo.FiltroRelComprovanteRendimentosVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosComprovanteRendimentosDecVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosComprovanteRendimentosVo;
import br.com.ralronex.portalrh.relatorio.vo.RelComprovanteRendimentosVo;
import br.com.ralronex.portalrh.relatorio.vo.VarAmbienteComprovanteRendimentosVo;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.service.SrvComprovanteRendimentos;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.dto.Item;
import br.com.ralronex.tributacao.domain.dto.SubReports;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.unico.enumerator.RelatorioUnicoEnum;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.sql.Modulo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

@EloService("srvComprovanteRendimentos")
public class SrvComprovanteRendimentosImpl implements SrvComprovanteRendimentos {

	/**
	 * SQL function and operator names, plus column fragments prefixed with the alias X, sent to
	 * the report as environment variables. The X alias matches the one passed for the filter in
	 * buildImprimeRelatorio.
	 */
	private final String NVL = "coalesce";
	private final String BUSCAANO = "buscaano";
	private final String BUSCAMES = "buscames";
	private final String CONCATENA = "||";
	private final String VAR_EMITEAUTONOMO = "1";
	private final String Var_SomenteIRRF = "0";
	private final String Var_DescEspecial = ",X.DESC_ESPECIAL";
	private final String Var_CodigoRetencao = ",X.CODIGO_RETENCAO";

	@Resource
	private RepositoryEntidadeAise repositoryEntidade;
	@Resource
	private RepositoryParametroEntidade repositoryParametroEntidade;

	/**
	 * Per-call state: replaced at the start of each buildComprovanteRendimento and read back while
	 * the DTO is assembled.
	 */
	private RelComprovanteRendimentosVo relComprovanteRendimentos;

	private EntidadeAiseEntity entidadeAise;

	/**
	 * Selects the parameter VO, the report code and the sub-report set. Each build call sets it,
	 * and setComprovanteDEC can also write it.
	 */
	private boolean isComprovanteDEC;

	@Override
	public synchronized ImprimeRelatorioDto buildComprovanteRendimento(String usuario, String exercicio, String pessoa, Long entidade, boolean isComprovanteDEC)
			throws EValueRequired {
		EntidadeAiseEntity entidadeAise = repositoryEntidade.loadById(entidade);
		// Stored in the field rather than passed along, because buildImprimeRelatorio and
		// buildItems read it from there, so it must be set before either runs.
		this.isComprovanteDEC = isComprovanteDEC;
		relComprovanteRendimentos = new RelComprovanteRendimentosVo();

		FiltroRelComprovanteRendimentosVo filtroRelComprovanteRendimentos = new FiltroRelComprovanteRendimentosVo();
		filtroRelComprovanteRendimentos.setPessoa(pessoa);
		// pessoa goes into the filter here, and buildImprimeRelatorio later reads it back from the
		// filter to build the per-person sub-report filter.
		relComprovanteRendimentos.setFiltros(filtroRelComprovanteRendimentos);

		if (isComprovanteDEC) {
			setParametrosDEC(usuario, exercicio, pessoa, entidade, relComprovanteRendimentos, entidadeAise);
		} else {
			setParametrosComprovante(usuario, exercicio, pessoa, entidade, relComprovanteRendimentos, entidadeAise);
		}

		return buildImprimeRelatorio(relComprovanteRendimentos);
	}

	/**
	 * Gives the Sim short text only when the COMPETENCIA_CAIXA entity parameter exists and its
	 * value counts as Sim. A missing parameter or any other value gives the Não short text.
	 */
	private String getCompetenciaCaixa(Long entidade) {
		final ParametroEntidadeEntity paramCompetenciaCaixa = repositoryParametroEntidade.carregarParametroPorNome(entidade,
				ParametroEntidadeEnum.COMPETENCIA_CAIXA.name());

		return Objects.nonNull(paramCompetenciaCaixa) && SimNaoEnum.equalSim(paramCompetenciaCaixa.getValor())
				? SimNaoEnum.getSimShortText()
				: SimNaoEnum.getNaoShortText();
	}

	private ImprimeRelatorioDto buildImprimeRelatorio(RelComprovanteRendimentosVo relComprovanteRendimentos) {
		// Only the filter, parameter list, report code, environment variables and sub-reports
		// vary, taken from the VO and the DEC flag. With the flag set, the DEC parameters and the
		// COMPROVANTE_RENDIMENTOS_DEC code are used, and the regular parameters VO, never filled
		// on that path, is not read.
		return new ImprimeRelatorioDto().withClassName("TImprimeRelatorio").withDestino("E")
				.withFiltro(SrvRelatorioUtil.montarFiltroRelatorioUnico(relComprovanteRendimentos.getFiltros(), "X"))
				.withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(
						isComprovanteDEC ? relComprovanteRendimentos.getParametrosDEC() : relComprovanteRendimentos.getParametros()))
				.withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
				.withRelatorio(isComprovanteDEC ? RelatorioUnicoEnum.COMPROVANTE_RENDIMENTOS_DEC.getCodigo() : RelatorioUnicoEnum.COMPROVANTE_RENDIMENTOS.getCodigo())
				.withTipoRelatorio(0).withToTable(false).withListVariaveisAmbienteTela(
						SrvRelatorioUtil.montarVarAmbRelatorioUnico(relComprovanteRendimentos.getVariaveisAmbiente()))
				.withSubReports(buildSubReports(relComprovanteRendimentos.getFiltros().getPessoa()));
	}

	private SubReports buildSubReports(String matricula) {

		SubReports sub = new SubReports().withClassName("TTransportList").withFreeObjectsOnClear(true).withItems(buildItems(matricula));

		return sub;

	}

	private List<Item> buildItems(String pessoa) {
		List<Item> items = new ArrayList<>();
		// pessoa is trimmed and parsed as a long, so " 42 " yields "(X.PESSOA=42)". A null value
		// or non-numeric text throws before any item is added.
		String filtroPessoa = String.format("(X.PESSOA=%d)", Long.parseLong(pessoa.trim()));

		// The header and responsible items carry no person filter; every later item is restricted
		// to the person.
		items.add(BuildSubReportRelatorioUnico.build("", "Cabeçalho", "Entidade"));

		items.add(BuildSubReportRelatorioUnico.build("", "Responsavel", "Responsavel"));

		// Regular statements get three extra sections, giving nine items in all; the DEC variant
		// gets six.
		if (!isComprovanteDEC) {
			items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "ParcelaIsenta65Anos", ""));

			items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "ValorTributavel", ""));

			items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "ValorTributavelDecimoTerceiro", ""));
		}

		items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "RendimentosRecebidosAcumuladamente",
				"RendimentosRecebidosAcumuladamente"));

		items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "PlanodeSaude", "PlanodeSaude"));

		items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "BeneficiarioPensao", "BeneficiarioPensao"));

		items.add(BuildSubReportRelatorioUnico.build(filtroPessoa, "RendimentosIsentos", "RendimentosIsentos"));

		return items;
	}

	private void setParametrosComprovante(String usuario, String exercicio, String pessoa, Long entidade,
			RelComprovanteRendimentosVo relComprovanteRendimentos, EntidadeAiseEntity entidadeAise) throws EValueRequired {
		ParametrosComprovanteRendimentosVo parametrosComprovanteRendimentos = new ParametrosComprovanteRendimentosVo();
		parametrosComprovanteRendimentos.setPExercicio(exercicio);
		parametrosComprovanteRendimentos.setPNomeEntidade(entidadeAise.getNome());
		// The CNPJ is wrapped in single quotes for this parameter, so a value c becomes 'c', while
		// the CNPJ_ENTIDADE environment variable below carries it unquoted.
		parametrosComprovanteRendimentos.setPCNPJEntidade("'" + entidadeAise.getCnpj() + "'");
		// Fixed to Não whatever the entity's COMPETENCIA_CAIXA setting is; that setting only feeds
		// the COMPETENCIA_CAIXA environment variable below.
		parametrosComprovanteRendimentos.setCompetenciaCaixa(SimNaoEnum.getNaoShortText());
		parametrosComprovanteRendimentos.setPDescUF(entidadeAise.getUnidadeFederacao());
		// The current year comes from the system clock, not from the requested exercicio.
		parametrosComprovanteRendimentos.setPExercicioAtual(String.valueOf(EloDateUtils.getYear(new Date())));
		parametrosComprovanteRendimentos.setPSimplesConferencia(SimNaoEnum.getNaoShortText());
		relComprovanteRendimentos.setParametros(parametrosComprovanteRendimentos);

		VarAmbienteComprovanteRendimentosVo varAmbienteComprovanteRendimentos = new VarAmbienteComprovanteRendimentosVo();
		varAmbienteComprovanteRendimentos.setENTIDADE(entidadeAise.getId().toString());
		varAmbienteComprovanteRendimentos.setCOMPETENCIA_CAIXA(getCompetenciaCaixa(entidade));
		// exercicio is already a String; this call fails with NullPointerException when it is
		// null.
		varAmbienteComprovanteRendimentos.setVAR_EXERCICIO(exercicio.toString());
		varAmbienteComprovanteRendimentos.setBUSCAANO(BUSCAANO);
		varAmbienteComprovanteRendimentos.setBUSCAMES(BUSCAMES);
		varAmbienteComprovanteRendimentos.setCONCATENA(CONCATENA);
		varAmbienteComprovanteRendimentos.setUSUARIOLOGADO(usuario);
		varAmbienteComprovanteRendimentos.setVAR_EMITEAUTONOMO(VAR_EMITEAUTONOMO);
		varAmbienteComprovanteRendimentos.setVar_SomenteIRRF(Var_SomenteIRRF);
		varAmbienteComprovanteRendimentos.setNVL(NVL);
		varAmbienteComprovanteRendimentos.setVar_DescEspecial(Var_DescEspecial);
		varAmbienteComprovanteRendimentos.setVar_CodigoRetencao(Var_CodigoRetencao);
		varAmbienteComprovanteRendimentos.setCNPJ_ENTIDADE(entidadeAise.getCnpj());
		varAmbienteComprovanteRendimentos.setEXERCICIO(String.valueOf(EloDateUtils.getYear(new Date())));
		relComprovanteRendimentos.setVariaveisAmbiente(varAmbienteComprovanteRendimentos);
	}

	/**
	 * Fills the same environment variables as setParametrosComprovante. The DEC parameter VO
	 * differs only in carrying no CNPJ and no competência caixa value.
	 */
	private void setParametrosDEC(String usuario, String exercicio, String pessoa, Long entidade,
			RelComprovanteRendimentosVo relComprovanteRendimentos, EntidadeAiseEntity entidadeAise) {
		ParametrosComprovanteRendimentosDecVo parametrosComprovanteRendimentosDEC = new ParametrosComprovanteRendimentosDecVo();
		parametrosComprovanteRendimentosDEC.setPExercicio(exercicio);
		parametrosComprovanteRendimentosDEC.setPNomeEntidade(entidadeAise.getNome());
		parametrosComprovanteRendimentosDEC.setPDescUF(entidadeAise.getUnidadeFederacao());
		parametrosComprovanteRendimentosDEC.setPExercicioAtual(String.valueOf(EloDateUtils.getYear(new Date())));
		parametrosComprovanteRendimentosDEC.setPSimplesConferencia(SimNaoEnum.getNaoShortText());
		relComprovanteRendimentos.setParametrosDEC(parametrosComprovanteRendimentosDEC);

		VarAmbienteComprovanteRendimentosVo varAmbienteComprovanteRendimentos = new VarAmbienteComprovanteRendimentosVo();
		varAmbienteComprovanteRendimentos.setENTIDADE(entidadeAise.getId().toString());
		varAmbienteComprovanteRendimentos.setCOMPETENCIA_CAIXA(getCompetenciaCaixa(entidade));
		varAmbienteComprovanteRendimentos.setVAR_EXERCICIO(exercicio.toString());
		varAmbienteComprovanteRendimentos.setBUSCAANO(BUSCAANO);
		varAmbienteComprovanteRendimentos.setBUSCAMES(BUSCAMES);
		varAmbienteComprovanteRendimentos.setCONCATENA(CONCATENA);
		varAmbienteComprovanteRendimentos.setUSUARIOLOGADO(usuario);
		varAmbienteComprovanteRendimentos.setVAR_EMITEAUTONOMO(VAR_EMITEAUTONOMO);
		varAmbienteComprovanteRendimentos.setVar_SomenteIRRF(Var_SomenteIRRF);
		varAmbienteComprovanteRendimentos.setNVL(NVL);
		varAmbienteComprovanteRendimentos.setVar_DescEspecial(Var_DescEspecial);
		varAmbienteComprovanteRendimentos.setVar_CodigoRetencao(Var_CodigoRetencao);
		varAmbienteComprovanteRendimentos.setCNPJ_ENTIDADE(entidadeAise.getCnpj());
		varAmbienteComprovanteRendimentos.setEXERCICIO(String.valueOf(EloDateUtils.getYear(new Date())));
		relComprovanteRendimentos.setVariaveisAmbiente(varAmbienteComprovanteRendimentos);
	}

	public boolean isComprovanteDEC() {
		return isComprovanteDEC;
	}

	/**
	 * The next buildComprovanteRendimento call overwrites whatever is set here with its own
	 * argument.
	 */
	public void setComprovanteDEC(boolean isComprovanteDEC) {
		this.isComprovanteDEC = isComprovanteDEC;
	}

}

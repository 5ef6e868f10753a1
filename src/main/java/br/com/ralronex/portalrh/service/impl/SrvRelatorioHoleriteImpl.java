/*
 * Builds the print request for one employee's payslip report. buildRelatorioHolerite fills three
 * value objects from the employee's key and entity: the filter, the report parameters and the
 * screen environment variables. It wraps them in a RelatorioHoleriteVo. buildImprimeRelatorio then
 * turns each object into text through SrvRelatorioUtil and adds the report code stored as the
 * entity's portal parameter. It also adds two sub-reports keyed on the same registration number.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.portalrh.relatorio.vo.BuildSubReportRelatorioUnico;
import br.com.ralronex.portalrh.relatorio.vo.FiltroRelatorioHoleriteVo;
import br.com.ralronex.portalrh.relatorio.vo.ParametrosRelatorioHoleriteVo;
import br.com.ralronex.portalrh.relatorio.vo.RelatorioHoleriteVo;
import br.com.ralronex.portalrh.relatorio.vo.VariaveisAmbienteTelaRelatorioHoleriteVo;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvRelatorioHolerite;
import br.com.ralronex.portalrh.util.ExercicioUtil;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.domain.dto.Item;
import br.com.ralronex.tributacao.domain.dto.SubReports;
import br.com.ralronex.util.sql.Modulo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

@EloService(value = "srvRelatorioHolerite")
public class SrvRelatorioHoleriteImpl implements SrvRelatorioHolerite {

	private static final long serialVersionUID = -3477693407363601518L;
	/**
	 * Class name handed to ImprimeRelatorioDto.withClassName for the main report.
	 */
	private static final String CLASS_NAME_REPORT = "TImprimeRelatorio";
	/**
	 * Report type passed to withTipoRelatorio.
	 */
	private static final int RELATORIO_USUARIO = 1;

	@Resource
	private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;

	@Override
	public ImprimeRelatorioDto buildRelatorioHolerite(Long exercicio, Long competencia, RhFuncionarioEntity funcionario, Boolean agruparTipoFolha, Long tipoFolha, Long sequenciaCalculo) {

		// SrvRelatorioUtil turns each non-null filter property into an "ff.<field>=<value>"
		// condition and joins them with " and ". For example, a field matricula holding 20801230
		// gives "ff.matricula=20801230".
		FiltroRelatorioHoleriteVo filtro = new FiltroRelatorioHoleriteVo();
		filtro.setMatricula(String.valueOf(funcionario.getId().getMatricula()));

		// The Boolean is unboxed here, so a null agruparTipoFolha throws NullPointerException.
		// When grouping, tipoFolha and sequenciaCalculo stay null and are left out of the filter
		// string.
		if (!agruparTipoFolha) {
			filtro.setTipoFolha(String.valueOf(tipoFolha));
			filtro.setSequenciaCalculo(String.valueOf(sequenciaCalculo));
		}

		ParametrosRelatorioHoleriteVo parametrosHolerite = new ParametrosRelatorioHoleriteVo();
		// A null federation unit on the entity throws NullPointerException here.
		parametrosHolerite.setPDescUF(funcionario.getId().getEntidade().getUnidadeFederacao().toUpperCase());
		// The report's exercise parameter is the current exercise from ExercicioUtil. The
		// exercicio argument only reaches the environment variable Var_Exercicio.
		parametrosHolerite.setPExercicio(ExercicioUtil.getExercicioAtual());
		parametrosHolerite.setPNomeEntidade(funcionario.getId().getEntidade().getNome());
		parametrosHolerite.setPAgrupaTipoFolha(agruparTipoFolha);

		VariaveisAmbienteTelaRelatorioHoleriteVo variaveisAmbiente = new VariaveisAmbienteTelaRelatorioHoleriteVo();
		variaveisAmbiente.setEntidade(funcionario.getId().getEntidade().getId().toString());
		variaveisAmbiente.setMatricula(filtro.getMatricula());
		// String.valueOf on a null Long yields the text "null", which is sent as the variable's
		// value.
		variaveisAmbiente.setVar_Competencia(String.valueOf(competencia));
		variaveisAmbiente.setVar_Exercicio(String.valueOf(exercicio));

		RelatorioHoleriteVo holeriteVo = new RelatorioHoleriteVo();
		holeriteVo.setFiltro(filtro);
		holeriteVo.setParametros(parametrosHolerite);
		holeriteVo.setVariaveisAmbiente(variaveisAmbiente);
		return buildImprimeRelatorio(holeriteVo);
	}

	/**
	 * Monta o ImprimeRelatorio.
	 * 
	 * @param holerite - {@link RelatorioHoleriteVo}
	 * @return {@link ImprimeRelatorioDto}
	 */
	private ImprimeRelatorioDto buildImprimeRelatorio(RelatorioHoleriteVo holerite) {

		// Parameters and environment variables become "name=value" lines ending in CRLF, one per
		// declared field, null values included. The filter alias "ff" is the prefix on every
		// filter condition.
		return new ImprimeRelatorioDto().withClassName(CLASS_NAME_REPORT)
				.withDestino("E").withFiltro(SrvRelatorioUtil.montarFiltroRelatorioUnico(holerite.getFiltro(), "ff"))
				.withListParametros(SrvRelatorioUtil.montarParamRelatorioUnico(holerite.getParametros()))
				.withModulo(Modulo.RECURSOSHUMANOS.getCodigo())
				.withRelatorio(this.carregarCodigoRelatorioHolerite(holerite))
				.withTipoRelatorio(RELATORIO_USUARIO)
				.withToTable(false)
				.withListVariaveisAmbienteTela(SrvRelatorioUtil.montarVarAmbRelatorioUnico(holerite.getVariaveisAmbiente()))
				.withSubReports(buildSubReports(holerite.getFiltro().getMatricula()));
	}

	/**
	 * Consulta o código do relatório de Holerite parametrizado para a entidade.
	 * 
	 * @param holerite - {@link RelatorioHoleriteVo}
	 */
	private Integer carregarCodigoRelatorioHolerite(RelatorioHoleriteVo holerite) {
		// The entity id is parsed back from the string stored in the environment variables. The
		// parameter's value must be numeric text, or Integer.valueOf throws NumberFormatException.
		return Integer.valueOf(repositoryRhParametroPortalRh.consultarRhParametro(Long.valueOf(holerite.getVariaveisAmbiente().getEntidade()), ParametroPortalRHEnum.RELATORIO_HOLERITE_PERSONALIZADO.name()).getValor());
	}

	/**
	 * Monta os sub relatórios definidos em Items
	 * 
	 * @param matricula - Matrícula do funcionário
	 * @return {@link SubReports}
	 */
	private SubReports buildSubReports(String matricula) {
		// The sub-report list carries the free-objects-on-clear flag set to true.
		return new SubReports().withClassName("TTransportList")
				.withFreeObjectsOnClear(Boolean.valueOf(true))
				.withItems(buildItems(matricula));
	}

	/**
	 * Metódo que monta os items do sub relatório
	 * 
	 * @param matricula - Matrícula do funcionário
	 * @return {@link Item} lista de items
	 */
	private List<Item> buildItems(String matricula) {

		List<Item> items = new ArrayList<>();

		// The registration number is placed verbatim into each condition under that sub-report's
		// own alias. For example, 20801230 gives "(cf.matricula=20801230)" for Consignado and
		// "(f.matricula=20801230)" for Medias.
		items.add(BuildSubReportRelatorioUnico.build(String.format("(cf.matricula=%s)", matricula), "Consignado", "ConsignadoRecibo"));
		items.add(BuildSubReportRelatorioUnico.build(String.format("(f.matricula=%s)", matricula), "Medias", "Medias"));

		return items;
	}

}

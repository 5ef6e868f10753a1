package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.RelSubHoleriteVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.report.DataSet;
import br.com.ralronex.report.Parameter;
import br.com.ralronex.tributacao.domain.vo.SubReportVo;
import br.com.ralronex.util.list.EloListUtils;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.SerializationUtils;

/**
 * Impressão de holerites das tentativas, só no escopo de testes: o botão que o fluxo
 * tentativaHolerite acrescenta à grade de relHolerite.xhtml chama imprimir sobre o
 * RelHoleriteController do próprio fluxo. Repete botaoImprimirII / imprimirSomandoFolhaComplementar
 * e, de imprimirRelatorio, os passos que seguem a verificação do registro (FacadeGeral.validaRegistro,
 * que continua recusando a impressão pela página normal); os membros privados do controlador são
 * chamados por reflexão.
 */
@EloController
public class TentativaHoleriteController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * somar: "F" soma a folha normal à de férias, "C" à complementar; outro valor imprime a folha só.
	 */
	public void imprimir(RelHoleriteController controle, RelMasterHoleriteVO vo, String somar) {
		try {
			executar(controle, "gravarLogConsultaHolerite", new Class<?>[] {RelMasterHoleriteVO.class}, vo);
			controle.setCompetencia(vo.getMes().toString());
			controle.setExercicio(vo.getAno());
			boolean ferias = "F".equals(somar);
			boolean complementar = "C".equals(somar);
			definir(controle, "somarFolhaNormalComFerias", ferias);
			definir(controle, "somarFolhaNormalComComplementar", complementar);
			if (!"0".equals(controle.getValorParametroHolerite())) {
				controle.imprimirHoleriteAISE(vo, ferias || complementar);
			} else if (EloListUtils.safeIsEmpty(vo.getSubLancamentos())) {
				controle.imprimirRelatorio(vo);
			} else {
				UtilsController.imprimirRelatorio(imprimirAposRegistro(controle, vo, ferias, complementar));
			}
		} catch (Throwable e) {
			ShowMessage.addErrorMessage("msg", "Problema ao gerar Relatório!");
			logger.error(e.getMessage(), e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private byte[] imprimirAposRegistro(RelHoleriteController controle, RelMasterHoleriteVO vo, boolean ferias, boolean complementar)
			throws Throwable {
		boolean mppr = "3".equals(controle.carregarParametroPortalRh(controle.getContrato().getEntidade().getId(),
				ParametroPortalRHEnum.MODELO_EMISSAO_HOLERITE.name()).getValor());
		vo = (RelMasterHoleriteVO) SerializationUtils.clone(vo);
		if (ferias || complementar) {
			if (complementar && UtilsController.isMinisterioPublico(controle.getFuncionarioWeb().getRhFuncionario().getEntidade())) {
				vo.getSubLancamentos().addAll((List<RelSubHoleriteVO>) executar(controle, "adicionarLancamentoOutrasFolhas",
						new Class<?>[] {Long.class, String.class, Long.class}, vo.getAno(), vo.getCompetencia(), vo.getTipoFolha()));
			}
			RelMasterHoleriteVO normal = (RelMasterHoleriteVO) executar(controle, "recuperarFolhaNormalDaCompetencia",
					new Class<?>[] {Long.class, String.class}, vo.getAno(), vo.getCompetencia());
			if (normal != null) {
				vo.getSubLancamentos().addAll(normal.getSubLancamentos());
				if (complementar) {
					vo.getSubLancamentos().sort(Comparator.comparing(RelSubHoleriteVO::getTipo).reversed().thenComparing(RelSubHoleriteVO::getCodigo));
				}
				vo.setTipoFolhaDesc(ferias ? "FOLHA NORMAL/FERIAS" : "Normal + Complementar - " + vo.getSequenciaCalculo());
				vo.setDescontos(vo.getDescontos().add(normal.getDescontos()));
				vo.setPrevidencia(vo.getPrevidencia().add(normal.getPrevidencia()));
				vo.setFgts(vo.getFgts().add(normal.getFgts()));
				vo.setIrrf(vo.getIrrf().add(normal.getIrrf()));
				vo.setTotalLiquido(vo.getTotalLiquido().add(normal.getTotalLiquido()));
				vo.setProventos(vo.getProventos().add(normal.getProventos()));
				if (mppr && vo.getSubConsignadosMPPR() == null) {
					vo.setSubConsignadosMPPR(normal.getSubConsignadosMPPR());
				}
				if (mppr && complementar && vo.getSubBeneficiariosMPPR() == null) {
					vo.setSubBeneficiariosMPPR(normal.getSubBeneficiariosMPPR());
				}
			}
		}
		DataSet dataSet = new DataSet(RelMasterHoleriteVO.class);
		dataSet.add(vo);
		List<SubReportVo> subReports = new ArrayList<>();
		subReports.add(new SubReportVo("subreportJasper", mppr ? "relSubHoleriteModelo3.jasper" : "relSubHolerite.jasper", null, null));
		if (mppr) {
			subReports.add(new SubReportVo("subReportConsignadosMPPR", "relSubHoleriteConsignadosMPPR.jasper", null, null));
			subReports.add(new SubReportVo("subReportBeneficiariosMPPR", "relSubHoleriteBeneficiariosMPPR.jasper", null, null));
		}
		Map<String, Parameter> parametros = (Map<String, Parameter>) executar(controle, "adicionarParametros",
				new Class<?>[] {RelMasterHoleriteVO.class}, vo);
		return (byte[]) executar(controle, "imprimeRelHolerite", new Class<?>[] {String.class, DataSet.class, List.class, Map.class},
				executar(controle, "getModeloImpressao", new Class<?>[0]), dataSet, subReports, parametros);
	}

	private static Object executar(RelHoleriteController controle, String metodo, Class<?>[] tipos, Object... argumentos) throws Throwable {
		Method m = RelHoleriteController.class.getDeclaredMethod(metodo, tipos);
		m.setAccessible(true);
		try {
			return m.invoke(controle, argumentos);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static void definir(RelHoleriteController controle, String campo, boolean valor) throws ReflectiveOperationException {
		java.lang.reflect.Field f = RelHoleriteController.class.getDeclaredField(campo);
		f.setAccessible(true);
		f.set(controle, valor);
	}
}

package br.com.ralronex.report;

import br.com.ralronex.report.exception.EloReportBaseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

/**
 * Um relatório JasperReports a emitir. Os modelos ficam no classpath, na pasta
 * {@value #PASTA_RELATORIOS}: "relMasterHolerite.jasper" é lido de "reports/relMasterHolerite.jasper"
 * e, se este não existir, "reports/relMasterHolerite.jrxml" é compilado. Cada modelo é carregado
 * uma vez e reaproveitado.
 * <p>
 * O primeiro data set de {@link #getDataSets()} é a fonte de dados do relatório. Cada data set e
 * cada sub data set também vai como parâmetro de mesmo nome (um JRDataSource novo), e cada
 * subrelatório de {@link #putSubReportsStream(String, String)} vai como parâmetro do tipo
 * net.sf.jasperreports.engine.JasperReport.
 */
public abstract class EloReportAbstract {

	private static final String PASTA_RELATORIOS = "reports/";

	private static final String EXTENSAO_COMPILADO = ".jasper";

	private static final String EXTENSAO_FONTE = ".jrxml";

	private static final Map<String, JasperReport> MODELOS = new ConcurrentHashMap<String, JasperReport>();

	private final Map<String, DataSet<?>> dataSets = new LinkedHashMap<String, DataSet<?>>();

	private final Map<String, DataSet<?>> subDataSets = new LinkedHashMap<String, DataSet<?>>();

	private final Map<String, Parameter> parameters = new HashMap<String, Parameter>();

	/** Nome do parâmetro do subrelatório para o nome do seu modelo. */
	private final Map<String, String> subReports = new LinkedHashMap<String, String>();

	private Map<String, Object> eloParamDefault;

	private boolean forceEmptyDataSource;

	private String nomeRelatorio;

	public Map<String, DataSet<?>> getDataSets() {
		return dataSets;
	}

	public Map<String, DataSet<?>> getSubDataSets() {
		return subDataSets;
	}

	public Map<String, Parameter> getParameters() {
		return parameters;
	}

	/**
	 * Parâmetros que todo relatório recebe (hoje, o locale pt-BR para formatar datas e números).
	 * Os de {@link #getParameters()} com o mesmo nome prevalecem.
	 */
	public Map<String, Object> getEloParamDefault() {
		if (eloParamDefault == null) {
			eloParamDefault = new HashMap<String, Object>();
			eloParamDefault.put(JRParameter.REPORT_LOCALE, new Locale("pt", "BR"));
		}
		return eloParamDefault;
	}

	/**
	 * Com true o relatório é preenchido com uma fonte de dados de um registro sem campos, mesmo que
	 * haja data sets.
	 */
	public void setForceEmptyDataSource(boolean forceEmptyDataSource) {
		this.forceEmptyDataSource = forceEmptyDataSource;
	}

	/**
	 * Nome do modelo principal, como "relMasterHolerite.jasper", relativo a {@value #PASTA_RELATORIOS}.
	 */
	public void setReportInputStream(String nomeRelatorio) {
		this.nomeRelatorio = nomeRelatorio;
	}

	/**
	 * Registra o subrelatório: o modelo nomeRelatorio é entregue ao relatório no parâmetro
	 * nomeParametro.
	 */
	public void putSubReportsStream(String nomeRelatorio, String nomeParametro) {
		subReports.put(nomeParametro, nomeRelatorio);
	}

	/**
	 * Preenche o relatório e devolve o documento exportado.
	 */
	public byte[] execute() throws EloReportBaseException {
		try {
			JasperReport relatorio = carregarModelo(nomeRelatorio);
			Map<String, Object> parametros = new HashMap<String, Object>(getEloParamDefault());
			for (Map.Entry<String, Parameter> parametro : parameters.entrySet()) {
				parametros.put(parametro.getKey(), parametro.getValue() == null ? null : parametro.getValue().getValor());
			}
			for (Map.Entry<String, DataSet<?>> dataSet : dataSets.entrySet()) {
				parametros.put(dataSet.getKey(), criarFonteDeDados(dataSet.getValue()));
			}
			for (Map.Entry<String, DataSet<?>> subDataSet : subDataSets.entrySet()) {
				parametros.put(subDataSet.getKey(), criarFonteDeDados(subDataSet.getValue()));
			}
			for (Map.Entry<String, String> subReport : subReports.entrySet()) {
				parametros.put(subReport.getKey(), carregarModelo(subReport.getValue()));
			}
			JasperPrint impressao;
			if (forceEmptyDataSource) {
				impressao = JasperFillManager.fillReport(relatorio, parametros, new JREmptyDataSource());
			} else if (!dataSets.isEmpty()) {
				impressao = JasperFillManager.fillReport(relatorio, parametros, criarFonteDeDados(dataSets.values().iterator().next()));
			} else {
				impressao = JasperFillManager.fillReport(relatorio, parametros);
			}
			return exportar(impressao);
		} catch (JRException e) {
			throw new EloReportBaseException("Erro ao gerar o relatório " + nomeRelatorio + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Converte o relatório preenchido no formato de saída.
	 */
	protected abstract byte[] exportar(JasperPrint impressao) throws JRException;

	private JRDataSource criarFonteDeDados(DataSet<?> dataSet) {
		return dataSet == null ? null : new JRBeanCollectionDataSource(dataSet.getRegistros());
	}

	private static JasperReport carregarModelo(String nome) throws JRException, EloReportBaseException {
		JasperReport modelo = MODELOS.get(nome);
		if (modelo == null) {
			modelo = lerModelo(nome);
			MODELOS.put(nome, modelo);
		}
		return modelo;
	}

	private static JasperReport lerModelo(String nome) throws JRException, EloReportBaseException {
		String caminho = PASTA_RELATORIOS + nome;
		InputStream compilado = abrirRecurso(caminho);
		if (compilado != null) {
			try {
				return (JasperReport) JRLoader.loadObject(compilado);
			} finally {
				fechar(compilado);
			}
		}
		String caminhoFonte = caminho.endsWith(EXTENSAO_COMPILADO)
				? caminho.substring(0, caminho.length() - EXTENSAO_COMPILADO.length()) + EXTENSAO_FONTE
				: caminho;
		InputStream fonte = abrirRecurso(caminhoFonte);
		if (fonte == null) {
			throw new EloReportBaseException("Relatório não encontrado no classpath: " + caminho);
		}
		try {
			return JasperCompileManager.compileReport(fonte);
		} finally {
			fechar(fonte);
		}
	}

	private static InputStream abrirRecurso(String caminho) {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		InputStream recurso = classLoader == null ? null : classLoader.getResourceAsStream(caminho);
		if (recurso == null) {
			recurso = EloReportAbstract.class.getClassLoader().getResourceAsStream(caminho);
		}
		return recurso;
	}

	private static void fechar(InputStream recurso) {
		try {
			recurso.close();
		} catch (IOException e) {
			// leitura já concluída
		}
	}

}

/*
 * Static helpers shared by the portal's JSF pages, plus a small session-scoped state holding the
 * active tab index and the application version. It reads portal, general and entity parameters
 * through facades fetched from SpringContext, and formats dates, money, CPF/CNPJ and addresses. It
 * builds DataSnap report URLs, fetches the PDF over HTTP and writes it straight into the current
 * JSF response. It also offers validation helpers for e-mail and new passwords, select-item lists
 * and file downloads. The static methods need a running Spring context, and the response and
 * request helpers also need a current FacesContext.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.EstadoCivilEnum;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEloArquivo;
import br.com.ralronex.portalrh.facade.FacadeEndereco;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeParametroEntidade;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.domain.vo.EntidadeVo;
import br.com.ralronex.tributacao.enumerator.PrefixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.facade.FacadeLoginAise;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.FormatError;
import br.com.ralronex.util.sql.Modulo;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.fluent.Response;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;

@EloController("utilsController")
@Scope("session")
public class UtilsController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 985376115206943741L;

    private static final String PARAMETRO_MINISTERIO_PUBLICO = "ENTIDADEMINISTERIOPUBLICO";

    private static final long CODIGO_ESOCIAL_BRASIL = 105;

    /**
     * Position of the selected tab among its siblings, updated by onTabChange and read back by the
     * view through the getter.
     */
    private int index;

    /**
     * Filled by Spring from the "version" property when the bean is created.
     */
    @Value("${version}")
    private String numeroVersao;

    @Resource
    private LoginController loginController;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNumeroVersao() {
        return numeroVersao;
    }

    public void setNumeroVersao(String numeroVersao) {
        this.numeroVersao = numeroVersao;
    }

    /**
     * Each call looks up the facade bean in SpringContext instead of using an injected field, so
     * static callers with no instance can use it.
     */
    public static RhParametroPortalRhEntity carregarParametroPortalRH(EntidadeEntity entidade, ParametroPortalRHEnum parametro)
            throws BaseException {

        return SpringContext.getBean(FacadeRhParametroPortalRh.class).carregarParametroPortalRH(entidade, parametro);
    }

    /**
     * Returns null when the entity has no row for the parameter, so callers must treat null as
     * "not configured" rather than as an empty value.
     */
    public static String carregarValorParametroPortalRH(EntidadeEntity entidade, ParametroPortalRHEnum parametro)
            throws BaseException {

        RhParametroPortalRhEntity parametroPortalRh = carregarParametroPortalRH(entidade, parametro);

        if (parametroPortalRh != null) {
            return parametroPortalRh.getValor();

        } else {
            return null;
        }
    }

    /**
     * Null dates become an empty string so page labels never show "null".
     */
    public static String formatarData(Date data) {
        if (data != null) {
            return EloDateUtils.toAnsiDateString(data, "dd/MM/yyyy");
        }
        return "";
    }

    public static String formatarHora(LocalTime time) {
        return EloDateUtils.toTimeString(time);
    }

    /**
     * Joins the first entity record's address as "street, number - district, city - state -
     * postcode", with the separators added after each part.
     */
    public static String enderecoEntidade() {
        EntidadeVo entidade = SpringContext.getBean(RepositoryEntidadeAise.class).loadFirstVo();
        StringBuilder sb = new StringBuilder();
        sb.append(entidade.getDescricaoLogradouro() + ", ");
        sb.append(entidade.getNumero() + " - ");
        sb.append(entidade.getDescricaoBairro() + ", ");
        sb.append(entidade.getDescricaoCidade() + " - ");
        sb.append(entidade.getUnidadeFederacao() + " - ");
        sb.append(entidade.getCep());
        return sb.toString();

    }

    public static boolean validaEmail(String email) {
        Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Builds the URL, issues a GET and reads the whole response body into memory as the report
     * bytes.
     */
    public static byte[] gerarRelatorioDataSnap(SufixoUrlServicoDataSnapEnum sufixoURL, String parametrosURL)
            throws URISyntaxException, Exception, IOException {
        String urlServidor = montarURLRelatorioDataSnap(sufixoURL, parametrosURL);

        Response response = executarRequisicaoDataSnap(urlServidor);

        byte[] relatorio = IOUtils.toByteArray(response.returnResponse().getEntity()
                .getContent());

        return relatorio;
    }

    /**
     * Must run inside a JSF request, because imprimirRelatorio writes to the current FacesContext
     * response.
     */
    public static void imprimirRelatorioDataSnap(SufixoUrlServicoDataSnapEnum sufixoURL, String parametrosURL)
            throws URISyntaxException, Exception, IOException {

        byte[] relatorio = gerarRelatorioDataSnap(sufixoURL, parametrosURL);

        imprimirRelatorio(relatorio);
    }

    private static Response executarRequisicaoDataSnap(String urlServidor) throws IOException {

        LoggerFactory.getLogger(UtilsController.class)
                .info(String.format("Fazendo Requisição de impressão do Relatório via DataSnap na URL: %s", urlServidor));

        return Request.Get(urlServidor).execute();
    }

    private static String montarURLRelatorioDataSnap(SufixoUrlServicoDataSnapEnum sufixoURF, String parametrosURL)
            throws BaseException {

        String url = SpringContext.getBean(FacadeLoginAise.class).getValorParamGeral(Modulo.CONFIGURACAO.getCodigo(),
                PrefixoUrlServicoDataSnapEnum.URLSERVICODATASNAP.name());
        // Fails fast with IllegalStateException when the base URL parameter is empty, before any
        // HTTP call is made.
        if (EloStringUtils.isEmpty(url)) {
            throw new IllegalStateException("URL do Serviço DataSnap não configurada.");
        }

        url = url.concat(sufixoURF.getValor()).concat("/").concat(parametrosURL);

        return url;
    }

    public static void imprimirRelatorio(byte[] relatorio) throws IOException {

        ServletOutputStream outputStream = null;
        FacesContext facesContext = FacesContext.getCurrentInstance();
        HttpServletResponse response = (HttpServletResponse) facesContext.getExternalContext().getResponse();

        // Cache headers and Expires=0 stop the browser and proxies from reusing an older PDF.
        response.setHeader("Cache-Control", "no-store, no-cache, must-revalidate");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);
        // "inline" asks the browser to show the PDF in the page rather than save it.
        response.setHeader("Content-disposition", "inline; filename=\"Relatorio.pdf\"");
        response.setContentType("application/pdf");
        response.setContentLength(relatorio.length);
        outputStream = response.getOutputStream();
        outputStream.write(relatorio, 0, relatorio.length);
        outputStream.flush();
        outputStream.close();
        facesContext.renderResponse();
        // Marks the response as finished so JSF does not render its own page into the stream that
        // has just been written and closed.
        facesContext.responseComplete();
    }

    /**
     * Uses pt-BR currency format: "R$" prefix, dot as thousands separator and comma for decimals,
     * so 1234.5 becomes R$ 1.234,50.
     */
    public static String formatNumber(BigDecimal number) {
        Locale meuLocal = new Locale("pt", "BR");
        NumberFormat nf = NumberFormat.getCurrencyInstance(meuLocal);
        return nf.format(number);
    }

    public static String carregarValorParametroGeral(String parametro) throws BaseException {

        return SpringContext.getBean(FacadeGeral.class).carregarParametroGeral(parametro);
    }

    public static Boolean renderizarComprovanteRendimentos(EntidadeEntity entidade) throws BaseException {
        RhParametroPortalRhEntity emiteComprovante = carregarParametroPortalRH(entidade,
                ParametroPortalRHEnum.COMPROVANTE_RENDIMENTOS_DIRF);

        // True only when the parameter exists and its value matches the short "yes" text, ignoring
        // case; a missing parameter means no receipt.
        return emiteComprovante != null && SimNaoEnum.getSimShortText().equalsIgnoreCase(emiteComprovante.getValor());
    }

    public static String formatarCpfCnpj(String cpfCnpj) throws FormatError {
        return EloStringUtils.formatCpfCnpj(cpfCnpj);
    }


    public static String getUrlApplicacao() {
        HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
        return request.getScheme() + "://" + request.getServerName() + ":" +
                request.getServerPort() + request.getContextPath();
    }

    /**
     * Adds a month, moves to day 1 and steps back one day, so the result is the last day of the
     * input month; e.g. January 31 plus a month clamps to the end of February, day 1 gives
     * February 1, and minus one day gives January 31. Time is set to 23:59, while seconds and
     * milliseconds keep the input's values.
     */
    public static Date obterUltimoDiaDoMes(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        Date ultimoDiaMes = calendar.getTime();

        return ultimoDiaMes;
    }

    /**
     * Each call makes its own map, so one predicate stays stateful across a single stream: the
     * first element for each key passes and later duplicates are dropped. ConcurrentHashMap lets
     * it work in parallel streams but throws on a null key.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {

        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Cuts to tamanho characters and appends "...", so ("abcdef", 3) gives "abc..." (tamanho + 3
     * characters); null or short values are returned unchanged.
     */
    public String limitarTamanhoDescricao(String valor, int tamanho) {
        if (valor != null && valor.length() > tamanho) {
            return valor.substring(0, tamanho) + "...";
        } else {
            return valor;
        }
    }

    public void onTabChange(TabChangeEvent event) {

        try {
            // Failures are only logged, so index keeps its previous value.
            index = event.getTab().getParent().getChildren().indexOf(event.getTab());
        } catch (Exception e) {
            logger.error("Erro ao pegar o index ativo do menu", e);
        }
    }

    /**
     * Integer division plus one: 10 characters at 4 columns gives 10/4 + 1 = 3 lines, and an exact
     * multiple such as 8/4 still adds an extra line (3).
     */
    public Integer getQuantidadeLinhas(String observacao, Integer qtdColunas) {
        return observacao.length() / qtdColunas + 1;
    }

    public static ParametroEntidadeEntity carregarParametroEntidade(EntidadeAiseEntity entidade, String parametro)
            throws BaseException {
        return SpringContext.getBean(FacadeParametroEntidade.class).consultaParametroEntidade(entidade.getId(), parametro);
    }

    /**
     * Returns false both when the entity has no such parameter and when the lookup fails, so
     * callers cannot tell these cases apart.
     */
    public static boolean isMinisterioPublico(EntidadeAiseEntity entidade) {
        try {

            ParametroEntidadeEntity parametro = SpringContext.getBean(FacadeParametroEntidade.class)
                    .consultaParametroEntidade(entidade.getId(), PARAMETRO_MINISTERIO_PUBLICO);
            if (!Objects.nonNull(parametro)) {
                return false;
            } else {
                return SimNaoEnum.equalSim(parametro.getValor());
            }
        } catch (BaseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static LocalTime minutosEmHoras(Long minutos) {
        return EloDateUtils.toLocalTime(minutos);
    }

    /**
     * Returns null when the facade fails, after printing the stack trace.
     */
    public static PaisEntity getPaisBrasil() {
        try {
            return SpringContext.getBean(FacadeEndereco.class).carregarPaisPorCodigoEsocial(CODIGO_ESOCIAL_BRASIL);
        } catch (BaseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SelectItem> getEstadosCivil() {
        List<SelectItem> estadosCivil = Lists.newArrayList();
        // A leading item with a null value and empty label gives the select a blank choice; enum
        // entries follow in declaration order.
        estadosCivil.add(new SelectItem(null, ""));
        Arrays.stream(EstadoCivilEnum.values())
                .forEach(estadoCivil -> estadosCivil.add(new SelectItem(estadoCivil.getCodigo(), estadoCivil.getDescricao())));
        return estadosCivil;
    }

    public static void validarNovaSenha(String novaSenha, String confirmaNovaSenha) throws ValidacaoException {

        // Messages are collected across all checks before one lancarException call, so the user
        // can see every problem at once; two nulls count as equal, so they produce only the two
        // "please inform" messages.
        ValidacaoException ve = new ValidacaoException();

        if (EloStringUtils.isEmpty(novaSenha)) {
            ve.adicionarMensagem("Por favor informe a Nova Senha.");
        }
        if (EloStringUtils.isEmpty(confirmaNovaSenha)) {
            ve.adicionarMensagem("Por favor Confirme a Nova Senha.");
        }
        if (!Objects.equals(novaSenha, confirmaNovaSenha)) {
            ve.adicionarMensagem("Senha Inválida: Os campos 'Nova Senha' e 'Confirme a Nova Senha' estão diferentes.");
        }

        ve.lancarException();
    }

    /**
     * Returns null when the file is missing or the lookup fails; in that case an error message is
     * shown to the page instead.
     */
    public StreamedContent downloadArquivo(Long idEloArquivo) {

        StreamedContent file = null;

        try {
            EloArquivoEntity eloArquivo = SpringContext.getBean(FacadeEloArquivo.class).getEloArquivoById(idEloArquivo);

            if (Objects.isNull(eloArquivo) || Objects.isNull(eloArquivo.getContent())
                    || Objects.isNull(eloArquivo.getContent().getBinary())) {
                throw new ValidacaoException("Arquivo não encontrado");
            }

            InputStream stream = new ByteArrayInputStream(eloArquivo.getContent().getBinary());
            // The supplier returns the same stream instance on every call.
            file = DefaultStreamedContent.builder()
                    .stream(() -> stream)
                    .name(eloArquivo.getNome())
                    .build();

        } catch (BaseException e) {
            ShowMessage.mostrarErro("msg", "Não foi possível encontrar o arquivo");
            logger.error(e.getMessage(), e);
        }

        return file;

    }
}
